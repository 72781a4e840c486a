package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * Answer of the token endpoint to a refresh; expires_in is in seconds.
 */
data class AccessTokenResponse(
    @SerializedName("access_token")
    val access_token: String,
    @SerializedName("expires_in")
    val expires_in: Long
)
