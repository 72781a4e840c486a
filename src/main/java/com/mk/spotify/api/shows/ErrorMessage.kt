package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * The status and text inside an error body.
 */
data class ErrorMessage(
    @SerializedName("status")
    val status: Int,
    @SerializedName("message")
    val message: String?
)
