package com.mk.music_picker.spotify.model;

/**
 * The enum Request type.
 */
public enum RequestType {
    /**
     * User playlists request type.
     */
    USER_PLAYLISTS,
    /**
     * User tracks request type.
     */
    USER_TRACKS,
    /**
     * User shows request type.
     */
    USER_SHOWS,
    /**
     * Categories request type.
     */
    CATEGORIES,
    /**
     * Category playlists request type.
     */
    CATEGORY_PLAYLISTS,
    /**
     * Playlist tracks request type.
     */
    PLAYLIST_TRACKS,
    /**
     * Album tracks request type.
     */
    ALBUM_TRACKS,
    /**
     * Show episodes request type.
     */
    SHOW_EPISODES,
    /**
     * Search artists request type.
     */
    SEARCH_ARTISTS,
    /**
     * Search tracks request type.
     */
    SEARCH_TRACKS,
    /**
     * Search albums request type.
     */
    SEARCH_ALBUMS,
    /**
     * Search playlists request type.
     */
    SEARCH_PLAYLISTS,
    /**
     * Search shows request type.
     */
    SEARCH_SHOWS,
    /**
     * Search episodes request type.
     */
    SEARCH_EPISODES
}
