package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName
import com.mk.spotify.sdk.api.web.model.Image

/**
 * A playlist in search results.
 */
data class Playlist(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("owner")
    val owner: Owner?,
    @SerializedName("images")
    val images: List<Image>?
)
