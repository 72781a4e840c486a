/*
 * Deferred action that reports how many of the user's playlists a page holds to the controller's
 * listener as a USER_PLAYLISTS load-more event.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.RequestType;
import com.mk.spotify.api.shows.PlaylistPage2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReportUserPlaylistsCount extends Lambda implements Function0 {
    final PlaylistPage2 page;
    final SpotifyController controller;

    ReportUserPlaylistsCount(int i, PlaylistPage2 page, SpotifyController controller) {
        super(0);
        this.page = page;
        this.controller = controller;
    }

    /**
     * The size of the page's item list is the count sent, so a page of 20 playlists reports 20 and
     * an empty one reports 0.
     */
    public final void reportCount() {
        // mask 4 lets the key argument take its default value
        SpotifyCallback.LoadMoreDefaults.loadMore(this.controller.listener, RequestType.USER_PLAYLISTS, page.getItems().size(), null, 4, null);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        reportCount();
        return Unit.INSTANCE;
    }
}
