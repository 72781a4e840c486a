package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * An entry of a playlist's or the user's saved tracks: the track and when it was added.
 */
data class PlaylistTrack(
    @SerializedName("added_at")
    val added_at: String?,
    @SerializedName("track")
    val track: TrackItem
)
