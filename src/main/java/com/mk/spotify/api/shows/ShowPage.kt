package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * One page of the user's saved shows; items and offset are var so pages can be merged in
 * place.
 */
data class ShowPage(
    @SerializedName("items")
    var items: MutableList<SavedShow>,
    @SerializedName("offset")
    var offset: Int,
    @SerializedName("total")
    val total: Int
)
