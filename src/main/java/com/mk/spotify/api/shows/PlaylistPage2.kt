package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * One page of the user's or a category's playlists.
 */
data class PlaylistPage2(
    @SerializedName("items")
    var items: List<Playlist2>,
    @SerializedName("total")
    val total: Int
)
