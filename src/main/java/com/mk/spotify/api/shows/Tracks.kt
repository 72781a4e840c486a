package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * One page of tracks: album tracks or track search results.
 */
data class Tracks(
    @SerializedName("items")
    var items: List<TrackItem>,
    @SerializedName("total")
    val total: Int
)
