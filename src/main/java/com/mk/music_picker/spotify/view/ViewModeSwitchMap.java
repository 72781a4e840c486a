/*
 * Lookup table from ScreenMode constants to the numbers 1 to 7, indexed by ordinal. The array is
 * sized to ScreenMode.values().length and filled once when the class loads. A constant given no
 * entry here reads as 0, Java's default for int arrays.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.model.ScreenMode;

public final class ViewModeSwitchMap {
    public static final int[] $SwitchMap$com$mk$music_picker$spotify$model$ViewMode = new int[ScreenMode.values().length];

    static {
        $SwitchMap$com$mk$music_picker$spotify$model$ViewMode[ScreenMode.NORMAL.ordinal()] = 1;
        $SwitchMap$com$mk$music_picker$spotify$model$ViewMode[ScreenMode.ARTIST.ordinal()] = 2;
        $SwitchMap$com$mk$music_picker$spotify$model$ViewMode[ScreenMode.SEARCH.ordinal()] = 3;
        $SwitchMap$com$mk$music_picker$spotify$model$ViewMode[ScreenMode.CONTENT_PLAYLISTS.ordinal()] = 4;
        $SwitchMap$com$mk$music_picker$spotify$model$ViewMode[ScreenMode.CONTENT_PLAYLIST_TRACKS.ordinal()] = 5;
        $SwitchMap$com$mk$music_picker$spotify$model$ViewMode[ScreenMode.CONTENT_ALBUM_TRACKS.ordinal()] = 6;
        $SwitchMap$com$mk$music_picker$spotify$model$ViewMode[ScreenMode.CONTENT_EPISODES.ordinal()] = 7;
    }
}
