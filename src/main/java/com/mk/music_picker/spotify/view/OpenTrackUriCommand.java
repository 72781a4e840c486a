/*
 * Deferred action that gives the track's URI to the controller listener's onError callback. invoke
 * makes that call, then returns Unit.INSTANCE to satisfy Kotlin's Unit return.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.TrackItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenTrackUriCommand extends Lambda implements Function0 {
    final TrackItem track;
    final SpotifyController controller;

    OpenTrackUriCommand(TrackItem track, int i, SpotifyController controller) {
        super(0);
        this.track = track;
        this.controller = controller;
    }

    public final void openUri() {
        // The value from getUri is passed as is, null included.
        this.controller.listener.onError(track.getUri());
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        openUri();
        return Unit.INSTANCE;
    }
}
