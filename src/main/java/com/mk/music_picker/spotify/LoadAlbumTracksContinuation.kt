package com.mk.music_picker.spotify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches on the IO dispatcher, then writes artistInfo; a null page sets artistInfo to null and
 * drops items already loaded.
 */
internal suspend fun SpotifyViewModel.loadAlbumTracks(albumId: String, offset: Int) {
    val tracks = withContext(Dispatchers.IO) {
        spotifyService.getAlbumTracks(albumId, offset)
    }
    artistInfo.value = tracks?.apply {
        // Already loaded items first, then the new page, without duplicate ids
        (artistInfo.value?.items ?: emptyList()).plus(this.items).distinctBy { it.id }.let {
            this.items = it
        }
    }
}
