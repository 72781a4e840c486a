/*
 * Describes one category parsed by Gson: its link, icon images, id and display name, each bound to
 * its JSON key.
 */
package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName
import com.mk.spotify.sdk.api.web.model.Image

data class Category(
    @SerializedName("href")
    val href: String,
    @SerializedName("icons")
    val icons: List<Image>,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
