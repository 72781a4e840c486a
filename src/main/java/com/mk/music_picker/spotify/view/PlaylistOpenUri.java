/*
 * Zero-argument callback that passes a playlist's URI to the SpotifyController listener's onError
 * when invoked. Nothing else on the controller is changed.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.Playlist;
import com.mk.spotify.api.shows.PlaylistPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaylistOpenUri extends Lambda implements Function0 {
    final Playlist playlist;

    final SpotifyController controller;

    PlaylistOpenUri(Playlist playlist, int n, PlaylistPage playlistPage, SpotifyController spotifyPickerController) {
        super(0);
        this.playlist = playlist;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        // The URI is read at call time from the stored playlist. The playlist page given to the
        // constructor is not consulted.
        this.controller.listener.onError(this.playlist.getUri());
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
