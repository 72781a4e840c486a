package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * One page of show search results.
 */
data class ShowsPage(
    @SerializedName("items")
    var items: List<EpisodeItem>,
    @SerializedName("total")
    val total: Int
)
