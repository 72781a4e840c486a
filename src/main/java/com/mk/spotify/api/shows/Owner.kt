package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * The user who owns a playlist.
 */
data class Owner(
    @SerializedName("id")
    val id: String,
    @SerializedName("display_name")
    val displayName: String?
)
