package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * The browse categories, wrapped as the API sends them.
 */
data class ResponseCategories(
    @SerializedName("categories")
    val categories: Categories
)
