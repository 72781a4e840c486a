/*
 * Appends a fetched page of playlist tracks to the current playlist.
 */
package com.mk.music_picker.spotify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SpotifyViewModel.loadPlaylistTracks(playlistId: String, offset: Int) {
    val page = withContext(Dispatchers.IO) {
        spotifyService.getPlaylistTracks(playlistId, offset)
    }
    currentPlaylist.value = currentPlaylist.value?.apply {
        this.tracks.items.addAll(page?.items ?: emptyList())
        // Keeps the first occurrence of each track id.
        this.tracks.items = this.tracks.items.distinctBy { it.track.id }.toMutableList()
        // A null page resets offset to 0.
        this.tracks.offset = page?.offset ?: 0
    }
}
