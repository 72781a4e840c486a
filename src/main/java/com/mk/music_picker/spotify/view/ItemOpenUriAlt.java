/*
 * Zero-argument callback that passes a playlist's URI to the SpotifyController listener's onError
 * when invoked. No browse level or selection is made.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.Playlist2;
import com.mk.spotify.api.shows.PlaylistPage2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ItemOpenUriAlt extends Lambda implements Function0 {
    final Playlist2 playlist;

    final SpotifyController controller;

    ItemOpenUriAlt(Playlist2 playlist, int n, PlaylistPage2 playlistPage2, SpotifyController spotifyPickerController) {
        super(0);
        this.playlist = playlist;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        // The URI is read from the stored playlist at call time, so later changes to that object
        // are seen here.
        this.controller.listener.onError(this.playlist.getUri());
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
