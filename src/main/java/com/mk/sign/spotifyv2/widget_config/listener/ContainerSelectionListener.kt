package com.mk.sign.spotifyv2.widget_config.listener

/**
 * Hears which container the user picked in a container list.
 */
interface ContainerSelectionListener {
    /**
     * Gets the id of the tapped container, whether the row or its radio button was tapped.
     */
    fun onContainerSelected(containerId: String)
}
