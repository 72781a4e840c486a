package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * Answer of the token endpoint to an authorization code: both tokens and their lifetime in
 * seconds.
 */
data class RefreshTokenResponse(
    @SerializedName("access_token")
    val access_token: String,
    @SerializedName("expires_in")
    val expires_in: Long,
    @SerializedName("refresh_token")
    val refresh_token: String
)
