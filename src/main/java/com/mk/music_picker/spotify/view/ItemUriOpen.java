/*
 * Zero-argument callback that passes an album's URI, from an albums response, to the
 * SpotifyController listener's onError when invoked. No browse level is pushed.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.AlbumItem;
import com.mk.spotify.api.shows.ResponseAlbums;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ItemUriOpen extends Lambda implements Function0 {
    final AlbumItem album;

    final SpotifyController controller;

    ItemUriOpen(AlbumItem albumItem, int n, ResponseAlbums responseAlbums, SpotifyController spotifyPickerController) {
        super(0);
        this.album = albumItem;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        // The URI is read from the stored album when the callback runs. The albums response given
        // to the constructor is not used here.
        this.controller.listener.onError(this.album.getUri());
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
