package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * One page of playlist search results.
 */
data class PlaylistPage(
    @SerializedName("items")
    var items: List<Playlist>,
    @SerializedName("total")
    val total: Int
)
