/*
 * Fetches one page of episode search results on the IO dispatcher into trackList, either replacing
 * its loaded items or adding to them.
 */
package com.mk.music_picker.spotify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SpotifyViewModel.searchEpisodes(
    query: String,
    offset: Int,
    limit: Int,
    replace: Boolean
) {
    val result = withContext(Dispatchers.IO) {
        getSpotifyService().searchEpisodes(query, offset, limit)
    }
    trackList.value = result?.apply {
        if (!replace) {
            // This runs before the outer assignment, so it still reads the page stored earlier.
            val oldArg = trackList.value?.items.orEmpty()
            this.items = (oldArg + this.items.orEmpty()).distinctBy { it.id }
        }
    }
}
