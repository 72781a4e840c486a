/*
 * Zero-argument callback that requests more tracks for the playlist being browsed. It takes the
 * key of the last ContentDepth in the controller's contentDepthLevels and passes it, with the
 * number of tracks already listed, to the listener's onLoadMore.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.RequestType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class PlaylistTracksCount extends Lambda implements Function0 {
    final List tracks;

    final SpotifyController controller;

    PlaylistTracksCount(int n, List list, SpotifyController spotifyPickerController) {
        super(0);
        this.tracks = list;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        SpotifyCallback callback = this.controller.listener;
        RequestType requestType = RequestType.PLAYLIST_TRACKS;
        // The size of the held list is the count sent, so 100 listed tracks sends 100.
        int limit = this.tracks.size();
        SpotifyController.ContentDepth endpoint = CollectionsKt.lastOrNull(this.controller.contentDepthLevels);
        String key;
        // If there are no depth levels, or the last level has no key, the key falls back to an
        // empty string instead of null.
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
