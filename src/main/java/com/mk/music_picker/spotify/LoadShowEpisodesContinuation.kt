package com.mk.music_picker.spotify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SpotifyViewModel.loadShowEpisodes(showId: String, offset: Int) {
    val episodes = withContext(Dispatchers.IO) {
        spotifyService.getShowEpisodes(showId, offset)
    }
    // A null page sets artistList to null; otherwise earlier items are kept first, deduplicated
    // by id.
    artistList.value = episodes?.apply {
        // Already loaded items first, then the new page, without duplicate ids
        (artistList.value?.items ?: emptyList()).plus(this.items).distinctBy { it.id }.let {
            this.items = it
        }
    }
}
