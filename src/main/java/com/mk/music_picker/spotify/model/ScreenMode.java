package com.mk.music_picker.spotify.model;

/**
 * The enum Screen mode.
 */
public enum ScreenMode {
    /**
     * Normal screen mode.
     */
    NORMAL,
    /**
     * Search screen mode.
     */
    SEARCH,
    /**
     * Artist screen mode.
     */
    ARTIST,
    /**
     * Content playlists screen mode.
     */
    CONTENT_PLAYLISTS,
    /**
     * Content playlist tracks screen mode.
     */
    CONTENT_PLAYLIST_TRACKS,
    /**
     * Content album tracks screen mode.
     */
    CONTENT_ALBUM_TRACKS,
    /**
     * Content episodes screen mode.
     */
    CONTENT_EPISODES
}
