package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName
import com.mk.spotify.sdk.api.web.model.Image

/**
 * An artist as it appears inside tracks and albums and in artist search results.
 */
data class Artist2(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("images")
    val images: List<Image>?
)
