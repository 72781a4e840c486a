package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * An entry of the user's saved shows: the show and when it was added.
 */
data class SavedShow(
    @SerializedName("added_at")
    val added_at: String?,
    @SerializedName("show")
    val show: ShowItem
)
