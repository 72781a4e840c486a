package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * One page of the user's saved tracks; items and offset are var so pages can be merged in
 * place.
 */
data class TrackPage(
    @SerializedName("items")
    var items: MutableList<PlaylistTrack>,
    @SerializedName("offset")
    var offset: Int,
    @SerializedName("total")
    val total: Int
)
