/*
 * Zero-argument callback that hands an album's URI to the SpotifyController listener's onError
 * when invoked. The controller is read only for its listener, and no browse level is pushed.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.AlbumItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AlbumOpenUri extends Lambda implements Function0 {
    final AlbumItem album;

    final SpotifyController controller;

    AlbumOpenUri(AlbumItem albumItem, int n, SpotifyController spotifyPickerController) {
        super(0);
        this.album = albumItem;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        this.controller.listener.onError(this.album.getUri());
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
