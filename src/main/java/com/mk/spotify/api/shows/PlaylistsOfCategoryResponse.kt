package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * A category's playlists, wrapped as the API sends them.
 */
data class PlaylistsOfCategoryResponse(
    @SerializedName("playlists")
    val playlists: PlaylistPage2
)
