/*
 * Fetches one page of album search results on the IO dispatcher into albumList, either replacing
 * the loaded items or adding to them.
 */
package com.mk.music_picker.spotify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SpotifyViewModel.searchAlbums(
    query: String,
    offset: Int,
    limit: Int,
    replace: Boolean
) {
    val result = withContext(Dispatchers.IO) {
        getSpotifyService().searchAlbums(query, offset, limit)
    }
    albumList.value = result?.apply {
        if (!replace) {
            val oldArg = albumList.value?.items.orEmpty()
            // Earlier items win on duplicate ids: old [a,b] plus new [b,c] gives [a,b,c].
            this.items = (oldArg + this.items.orEmpty()).distinctBy { it.id }
        }
    }
}
