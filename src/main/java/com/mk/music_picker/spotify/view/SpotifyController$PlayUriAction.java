package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.EpisodeItem;
import com.mk.spotify.api.shows.EpisodeList;

import i.t;

/**
 * Hands the episode's uri to the controller listener's onError, and nothing else.
 */
final class SpotifyController$PlayUriAction extends i.z.c.i_2 implements i.z.b.a {
    SpotifyController$PlayUriAction(EpisodeItem episode, int index, EpisodeList episodes, SpotifyController controller) {
        super(0);
        this.episode = episode;
        this.controller = controller;
    }

    final EpisodeItem episode;
    final SpotifyController controller;

    public final void perform() {
        this.controller.listener.onError(this.episode.getUri());
    }

    @Override // i.z.b.a
    public Object d() {
        perform();
        return t.a;
    }
}
