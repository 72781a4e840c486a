package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * One page of albums: artist albums or album search results.
 */
data class ResponseAlbums(
    @SerializedName("items")
    var items: List<AlbumItem>,
    @SerializedName("total")
    val total: Int
)
