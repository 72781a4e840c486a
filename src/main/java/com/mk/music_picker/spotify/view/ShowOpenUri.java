/*
 * Zero-argument callback that passes a show's URI to the SpotifyController listener's onError when
 * invoked. The list it also keeps plays no part in perform.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.ShowItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ShowOpenUri extends Lambda implements Function0 {
    final ShowItem show;

    final List list;

    final SpotifyController controller;

    ShowOpenUri(ShowItem showItem, int n, List list, SpotifyController spotifyPickerController) {
        super(0);
        this.show = showItem;
        this.list = list;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        // The URI is read from the stored show when the callback runs, not when it is built.
        this.controller.listener.onError(this.show.getUri());
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
