package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName
import com.mk.spotify.sdk.api.web.model.Image

/**
 * A full artist, as the artist look-up returns it.
 */
data class Artist(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("followers")
    val followers: Followers?
)
