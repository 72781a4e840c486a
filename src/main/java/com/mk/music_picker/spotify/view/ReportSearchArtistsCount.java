/*
 * Deferred action that reports the number of artists in a search response to the controller's
 * listener as a SEARCH_ARTISTS load-more event.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.RequestType;
import com.mk.spotify.api.shows.ResponseArtists;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ReportSearchArtistsCount extends Lambda implements Function0 {
    final ResponseArtists artists;
    final SpotifyController controller;

    ReportSearchArtistsCount(int i, ResponseArtists artists, SpotifyController controller) {
        super(0);
        this.artists = artists;
        this.controller = controller;
    }

    /**
     * The count is the size of the response's item list, so a page of 20 artists reports 20 and an
     * empty page reports 0.
     */
    public final void reportCount() {
        // mask 4 lets the key argument take its default value
        SpotifyCallback.LoadMoreDefaults.loadMore(this.controller.listener, RequestType.SEARCH_ARTISTS, artists.getItems().size(), null, 4, null);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        reportCount();
        return Unit.INSTANCE;
    }
}
