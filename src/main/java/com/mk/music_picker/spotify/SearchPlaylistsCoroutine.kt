/*
 * Fetches one page of playlist search results on the IO dispatcher into showList, either replacing
 * its loaded items or adding to them.
 */
package com.mk.music_picker.spotify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SpotifyViewModel.searchPlaylists(
    query: String,
    offset: Int,
    limit: Int,
    replace: Boolean
) {
    val result = withContext(Dispatchers.IO) {
        getSpotifyService().searchPlaylists(query, offset, limit)
    }
    showList.value = result?.apply {
        if (!replace) {
            val oldArg = showList.value?.items.orEmpty()
            // The merged list is written into the fetched result, and that result then becomes the
            // new value of showList.
            this.items = (oldArg + this.items.orEmpty()).distinctBy { it.id }
        }
    }
}
