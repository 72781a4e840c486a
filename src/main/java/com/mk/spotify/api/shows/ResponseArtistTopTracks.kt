package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * An artist's top tracks.
 */
data class ResponseArtistTopTracks(
    @SerializedName("tracks")
    val tracks: List<TrackItem?>
)
