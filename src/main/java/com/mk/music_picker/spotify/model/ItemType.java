package com.mk.music_picker.spotify.model;

/**
 * The enum Item type.
 */
public enum ItemType {
    /**
     * Category item type.
     */
    CATEGORY,
    /**
     * Artist item type.
     */
    ARTIST,
    /**
     * Playlist item type.
     */
    PLAYLIST,
    /**
     * Album item type.
     */
    ALBUM,
    /**
     * Show item type.
     */
    SHOW
}
