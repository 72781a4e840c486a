package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * One page of artist search results.
 */
data class ResponseArtists(
    @SerializedName("items")
    var items: List<Artist2>,
    @SerializedName("total")
    val total: Int
)
