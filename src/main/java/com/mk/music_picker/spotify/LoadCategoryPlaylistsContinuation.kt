package com.mk.music_picker.spotify

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches on the IO dispatcher; a null page sets userArtists to null, otherwise the new page
 * replaces it with merged items.
 */
internal suspend fun SpotifyViewModel.loadCategoryPlaylists(categoryId: String, offset: Int) {
    val page = withContext(Dispatchers.IO) {
        spotifyService.getPlaylistsOfCategory(categoryId, offset)
    }
    userArtists.value = page?.apply {
        // Already loaded items first, then the new page, without duplicate ids
        (userArtists.value?.items ?: emptyList()).plus(this.items).distinctBy { it.id }.let {
            this.items = it
        }
    }
}
