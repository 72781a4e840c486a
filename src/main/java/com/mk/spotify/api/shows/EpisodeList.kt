package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * One page of episodes: a show's episodes or episode search results.
 */
data class EpisodeList(
    @SerializedName("items")
    var items: List<EpisodeItem>,
    @SerializedName("total")
    val total: Int
)
