/*
 * Deferred action that reports the number of the user's tracks on a page to the controller's
 * listener as a USER_TRACKS load-more event.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.RequestType;
import com.mk.spotify.api.shows.TrackPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReportUserTracksCount extends Lambda implements Function0 {
    final TrackPage page;
    final SpotifyController controller;

    ReportUserTracksCount(int i, TrackPage page, SpotifyController controller) {
        super(0);
        this.page = page;
        this.controller = controller;
    }

    /**
     * The count is the page's item list size; for example, 20 saved tracks report 20 and an empty
     * page reports 0.
     */
    public final void reportCount() {
        // mask 4 lets the key argument take its default value
        SpotifyCallback.LoadMoreDefaults.loadMore(this.controller.listener, RequestType.USER_TRACKS, page.getItems().size(), null, 4, null);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        reportCount();
        return Unit.INSTANCE;
    }
}
