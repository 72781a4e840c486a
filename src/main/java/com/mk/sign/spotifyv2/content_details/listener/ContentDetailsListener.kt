package com.mk.sign.spotifyv2.content_details.listener

import com.mk.sign.spotifyv2.data.container.ContentItem

/**
 * What the rows of a container's details hand back to the screen.
 */
interface ContentDetailsListener {
    /** The items in their new order after a drag, each with its index written. */
    fun updateOrder(containerId: String, orderedList: MutableList<ContentItem>)

    /**
     * Called when a row itself is tapped.
     */
    fun shareContent(containerId: String, contentId: String)

    /**
     * Called from a row's options button with the title and subtitle the row shows.
     */
    fun showContentOptions(containerId: String, contentId: String, contentTitle: String, contentSubtitle: String)

    /** Opens the music picker to add items to the container. */
    fun pickMusic(containerId: String)
}
