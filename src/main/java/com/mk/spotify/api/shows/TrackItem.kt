/*
 * A track as the web API sends it, read by Gson, with a shortcut to its album art.
 */
package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName
import com.mk.spotify.sdk.api.web.model.Image

/**
 * A track; albumCover is the first image of its album.
 */
data class TrackItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("artists")
    val artists: List<Artist2>?,
    @SerializedName("album")
    val album: AlbumItem?
) {
    /**
     * Null when the album, its image list or that list's first entry is missing; otherwise the
     * first listed image.
     */
    val albumCover: Image?
        get() = album?.images?.firstOrNull()
}
