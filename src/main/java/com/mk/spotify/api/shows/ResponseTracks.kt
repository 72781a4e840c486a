/*
 * Holds one page of PlaylistTrack items and its paging fields, mapped by Gson from the annotated
 * JSON keys.
 */
package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * The items list, limit, offset and total can be changed, so the page can be altered after
 * parsing.
 */
data class ResponseTracks(
    @SerializedName("href")
    val href: String,
    @SerializedName("items")
    var items: MutableList<PlaylistTrack>,
    @SerializedName("limit")
    var limit: Int,
    @SerializedName("next")
    val next: String,
    @SerializedName("offset")
    var offset: Int,
    @SerializedName("previous")
    val previous: String,
    @SerializedName("total")
    var total: Int
)
