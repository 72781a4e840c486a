package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName
import com.mk.spotify.sdk.api.web.model.Image

/**
 * A playlist of the user's or a category's lists, and the playlist look-up with its first page
 * of tracks (lists carry only the track total).
 */
data class Playlist2(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("images")
    val images: List<Image>?,
    @SerializedName("tracks")
    val tracks: ResponseTracks
)
