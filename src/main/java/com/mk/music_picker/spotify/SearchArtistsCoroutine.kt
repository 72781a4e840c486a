/*
 * Fetches one page of artist search results on the IO dispatcher into albumInfo, either replacing
 * its items or adding to them.
 */
package com.mk.music_picker.spotify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SpotifyViewModel.searchArtists(
    query: String,
    offset: Int,
    limit: Int,
    replace: Boolean
) {
    val result = withContext(Dispatchers.IO) {
        getSpotifyService().searchArtists(query, offset, limit)
    }
    // A null result sets albumInfo to null, which drops the loaded items even when replace is
    // false.
    albumInfo.value = result?.apply {
        if (!replace) {
            val oldArg = albumInfo.value?.items.orEmpty()
            this.items = (oldArg + this.items.orEmpty()).distinctBy { it.id }
        }
    }
}
