/*
 * Zero-argument callback that passes an episode's URI to the SpotifyController listener's onError
 * when invoked. It touches no other controller state.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.EpisodeItem;
import com.mk.spotify.api.shows.EpisodeList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ItemOpenUri extends Lambda implements Function0 {
    final EpisodeItem episode;

    final SpotifyController controller;

    ItemOpenUri(EpisodeItem episodeItem, int n, EpisodeList episodeList, SpotifyController spotifyPickerController) {
        super(0);
        this.episode = episodeItem;
        this.controller = spotifyPickerController;
    }

    /**
     * The URI is read when the callback runs, not when it is built, so it comes from the episode
     * object as it stands at that moment.
     */
    public final void perform() {
        this.controller.listener.onError(this.episode.getUri());
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
