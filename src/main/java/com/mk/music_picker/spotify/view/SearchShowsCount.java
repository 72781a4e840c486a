/*
 * Zero-argument callback that requests more show search results. It sends the listener's
 * onLoadMore the number of shows already in the stored page, together with the key of the deepest
 * ContentDepth in the controller's contentDepthLevels.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.RequestType;
import com.mk.spotify.api.shows.ShowsPage;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchShowsCount extends Lambda implements Function0 {
    final ShowsPage showsPage;

    final SpotifyController controller;

    SearchShowsCount(int n, ShowsPage showsPage, SpotifyController spotifyPickerController) {
        super(0);
        this.showsPage = showsPage;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        SpotifyCallback callback = this.controller.listener;
        RequestType requestType = RequestType.SEARCH_SHOWS;
        // The count is the size of the page's items, so 15 shows sends 15.
        int limit = this.showsPage.getItems().size();
        SpotifyController.ContentDepth endpoint = CollectionsKt.lastOrNull(this.controller.contentDepthLevels);
        String key;
        // If the level stack is empty, or the last level has no key, an empty string is sent as
        // the key, so onLoadMore never receives null here.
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
