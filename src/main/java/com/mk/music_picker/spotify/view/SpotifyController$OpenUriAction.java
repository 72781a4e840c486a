/*
 * Row action that, when invoked, passes the playlist's URI to the controller listener's onError
 * callback. It returns Unit.INSTANCE because Function0's invoke must return a value.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.Playlist2;
import com.mk.spotify.api.shows.PlaylistPage2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SpotifyController$OpenUriAction extends Lambda implements Function0 {
    SpotifyController$OpenUriAction(Playlist2 playlist, int index, PlaylistPage2 playlists, SpotifyController controller) {
        super(0);
        this.playlist = playlist;
        this.controller = controller;
    }

    final Playlist2 playlist;
    final SpotifyController controller;

    public final void perform() {
        // The URI is read at click time from the playlist held here, not copied at construction.
        this.controller.listener.onError(this.playlist.getUri());
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
