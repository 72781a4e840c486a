/*
 * Records playback progress: whether the item was fully played, and the resume position in
 * milliseconds.
 */
package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

data class ResumePoint(
    @SerializedName("fully_played")
    val fully_played: Boolean,
    @SerializedName("resume_position_ms")
    val resume_position_ms: Int
)
