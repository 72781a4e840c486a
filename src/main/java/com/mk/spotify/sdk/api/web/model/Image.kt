package com.mk.spotify.sdk.api.web.model

import com.google.gson.annotations.SerializedName

/**
 * An image of an item; the API lists the largest first. Width and height may be missing.
 */
data class Image(
    @SerializedName("url")
    val url: String?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?
)
