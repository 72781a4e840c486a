package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName
import com.mk.spotify.sdk.api.web.model.Image

/**
 * A full show, as the show look-up returns it.
 */
data class Show(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("publisher")
    val publisher: String?,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("images")
    val images: List<Image>?
)
