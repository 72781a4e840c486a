/*
 * Returns album search results without switching dispatchers or updating state.
 */
package com.mk.music_picker.spotify

internal suspend fun SpotifyViewModel.searchAlbumsFetch(
    query: String,
    offset: Int,
    limit: Int
) = spotifyService.searchAlbums(query, offset, limit)
