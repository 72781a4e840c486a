package com.mk.music_picker.spotify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the search off the main thread and publishes the result to episodeList; when reset is true
 * the previous items are discarded.
 */
suspend fun SpotifyViewModel.searchShowsJob(s: String, i: Int, j: Int, reset: Boolean = false) {
    val shows = withContext(Dispatchers.IO) {
        spotifyService.searchShows(s, i, j)
    }
    if (shows != null && !reset) {
        // keep the already loaded shows in front and drop duplicates by id
        val p = episodeList.value?.items ?: emptyList()
        // Old items come first, so on a duplicate id the earlier entry wins.
        shows.items = (p + shows.items).distinctBy { it.id }
    }
    episodeList.value = shows
}
