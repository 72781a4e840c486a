/*
 * Holds one page of categories parsed by Gson, with each property bound to the JSON key named in
 * its annotation.
 */
package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * The items list and offset can be changed, so the page can be altered in place after parsing.
 */
data class Categories(
    @SerializedName("href")
    val href: String,
    @SerializedName("items")
    var items: MutableList<Category>,
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("next")
    val next: String,
    @SerializedName("offset")
    var offset: Int,
    @SerializedName("previous")
    val previous: String,
    @SerializedName("total")
    val total: Int
)
