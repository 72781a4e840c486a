package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName
import com.mk.spotify.sdk.api.web.model.Image

/**
 * A full album with its first page of tracks.
 */
data class ResponseAlbum(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("tracks")
    val tracks: Tracks
)
