/*
 * Deferred action that hands a listed track's URI to the controller listener's onError callback
 * when run. invoke returns Unit.INSTANCE, the result Kotlin expects from a Unit-returning
 * Function0.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.TrackItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class OpenTrackUriList extends Lambda implements Function0 {
    final TrackItem track;
    final List items;
    final SpotifyController controller;

    OpenTrackUriList(TrackItem track, int i, List list, SpotifyController controller) {
        super(0);
        this.track = track;
        this.items = list;
        this.controller = controller;
    }

    public final void openUri() {
        // The listener receives the URI exactly as the track holds it, null included.
        this.controller.listener.onError(track.getUri());
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        openUri();
        return Unit.INSTANCE;
    }
}
