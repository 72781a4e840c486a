/*
 * Zero-argument callback that requests more playlists for the category being browsed. It reads the
 * key of the deepest ContentDepth in the controller's contentDepthLevels. It passes that key,
 * together with the number of playlists already listed, to the listener's onLoadMore.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.RequestType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class CategoryPlaylistsCount extends Lambda implements Function0 {
    final List categories;

    final SpotifyController controller;

    CategoryPlaylistsCount(int n, List list, SpotifyController spotifyPickerController) {
        super(0);
        this.categories = list;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        SpotifyCallback callback = this.controller.listener;
        RequestType requestType = RequestType.CATEGORY_PLAYLISTS;
        // The number already listed becomes the count argument, so 50 loaded playlists sends 50.
        int limit = this.categories.size();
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
