/*
 * Row action that, when invoked, passes the episode's URI to the controller listener's onError
 * callback. It returns Unit.INSTANCE because Function0's invoke must return a value.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.EpisodeItem;
import com.mk.spotify.api.shows.EpisodeList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SpotifyController$PlayUriAction extends Lambda implements Function0 {
    SpotifyController$PlayUriAction(EpisodeItem episode, int index, EpisodeList episodes, SpotifyController controller) {
        super(0);
        this.episode = episode;
        this.controller = controller;
    }

    final EpisodeItem episode;
    final SpotifyController controller;

    public final void perform() {
        // The URI is read at click time from the episode held here, not copied at construction.
        this.controller.listener.onError(this.episode.getUri());
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
