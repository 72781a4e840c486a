/*
 * Groups search results by type into albums, artists, playlists, tracks, shows and episodes, each
 * read by Gson from its own JSON key.
 */
package com.mk.spotify.api.shows

import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable, so a type absent from the response JSON stays null.
 */
data class SearchResult(
    @SerializedName("albums")
    val albums: ResponseAlbums?,
    @SerializedName("artists")
    val artists: ResponseArtists?,
    @SerializedName("playlists")
    val playlists: PlaylistPage?,
    @SerializedName("tracks")
    val tracks: Tracks?,
    @SerializedName("shows")
    val shows: ShowsPage?,
    @SerializedName("episodes")
    val episodes: EpisodeList?
)
