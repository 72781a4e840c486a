package com.mk.music_picker.spotify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Same flow as the show search, but the result goes to categoryList.
 */
suspend fun SpotifyViewModel.searchTracksJob(s: String, i: Int, j: Int, reset: Boolean = false) {
    val tracks = withContext(Dispatchers.IO) {
        spotifyService.searchTracks(s, i, j)
    }
    if (tracks != null && !reset) {
        // keep the already loaded tracks in front and drop duplicates by id
        val p = categoryList.value?.items ?: emptyList()
        // Earlier pages stay in front; distinctBy keeps the first track seen for each id.
        tracks.items = (p + tracks.items).distinctBy { it.id }
    }
    categoryList.value = tracks
}
