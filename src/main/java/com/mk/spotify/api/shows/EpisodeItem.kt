package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName
import com.mk.spotify.sdk.api.web.model.Image

/**
 * A show episode; resume_point is only sent for the signed-in user.
 */
data class EpisodeItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("images")
    val images: List<Image>,
    @SerializedName("resume_point")
    val resume_point: ResumePoint?
)
