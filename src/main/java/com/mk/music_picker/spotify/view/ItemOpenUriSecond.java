/*
 * Zero-argument callback that passes the URI of an episode, taken from a shows page, to the
 * SpotifyController listener's onError when invoked. No other controller state is touched.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.EpisodeItem;
import com.mk.spotify.api.shows.ShowsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ItemOpenUriSecond extends Lambda implements Function0 {
    final EpisodeItem episode;

    final SpotifyController controller;

    ItemOpenUriSecond(EpisodeItem episodeItem, int n, ShowsPage showsPage, SpotifyController spotifyPickerController) {
        super(0);
        this.episode = episodeItem;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        // The URI is read at call time from the stored episode. The shows page given to the
        // constructor is not consulted.
        this.controller.listener.onError(this.episode.getUri());
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
