package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * Follower count of an artist.
 */
data class Followers(
    @SerializedName("total")
    val total: Int
)
