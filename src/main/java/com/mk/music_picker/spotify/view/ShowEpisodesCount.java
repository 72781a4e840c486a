/*
 * Zero-argument callback that requests more episodes for the show being browsed. It passes the
 * number of episodes already in the stored list, and the key of the last ContentDepth in the
 * controller's contentDepthLevels, to the listener's onLoadMore.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.RequestType;
import com.mk.spotify.api.shows.EpisodeList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowEpisodesCount extends Lambda implements Function0 {
    final EpisodeList episodeList;

    final SpotifyController controller;

    ShowEpisodesCount(int n, EpisodeList episodeList, SpotifyController spotifyPickerController) {
        super(0);
        this.episodeList = episodeList;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        SpotifyCallback callback = this.controller.listener;
        RequestType requestType = RequestType.SHOW_EPISODES;
        // The count is the size of the episode list's items, so 30 listed episodes sends 30.
        int limit = this.episodeList.getItems().size();
        SpotifyController.ContentDepth endpoint = CollectionsKt.lastOrNull(this.controller.contentDepthLevels);
        String key;
        // If there are no depth levels, or the last level has no key, an empty string replaces the
        // missing key.
        if (endpoint == null || (key = endpoint.getKey()) == null) {
            key = "";
        }
        callback.onLoadMore(requestType, limit, key);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
