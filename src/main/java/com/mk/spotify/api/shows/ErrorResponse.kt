package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * Error body of the web API: {"error": {"status": 404, "message": "..."}}.
 */
data class ErrorResponse(
    @SerializedName("error")
    val error: ErrorMessage?
) {
    /**
     * Null when the body has no error object or the error has no message.
     */
    val message: String?
        get() = error?.message
}
