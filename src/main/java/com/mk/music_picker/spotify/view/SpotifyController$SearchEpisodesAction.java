/*
 * Load-more action for episode search results. invoke calls
 * SpotifyCallback.LoadMoreDefaults.loadMore on the controller listener with
 * RequestType.SEARCH_EPISODES and the number of episodes the list already holds.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.RequestType;
import com.mk.spotify.api.shows.EpisodeList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SpotifyController$SearchEpisodesAction extends Lambda implements Function0 {
    SpotifyController$SearchEpisodesAction(int index, EpisodeList episodes, SpotifyController controller) {
        super(0);
        this.episodes = episodes;
        this.controller = controller;
    }

    final EpisodeList episodes;
    final SpotifyController controller;

    public final void perform() {
        // The count is read when the action runs; with 20 items in the list, the call passes 20.
        SpotifyCallback.LoadMoreDefaults.loadMore(this.controller.listener, RequestType.SEARCH_EPISODES, this.episodes.getItems().size(), null, 4, null);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
