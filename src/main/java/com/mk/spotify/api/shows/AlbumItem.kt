package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName
import com.mk.spotify.sdk.api.web.model.Image

/**
 * An album in lists: artist albums and album search results, and the album of a track.
 */
data class AlbumItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("artists")
    val artists: List<Artist2>?,
    @SerializedName("images")
    val images: List<Image>?
)
