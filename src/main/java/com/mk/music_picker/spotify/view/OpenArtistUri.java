/*
 * Deferred action that hands the artist's URI to the controller listener's onError callback when
 * run. invoke returns Unit.INSTANCE, the value Kotlin expects from a Unit-returning Function0.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.Artist2;
import com.mk.spotify.api.shows.ResponseArtists;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenArtistUri extends Lambda implements Function0 {
    final Artist2 artist;
    final SpotifyController controller;

    OpenArtistUri(Artist2 artist, int i, ResponseArtists responseArtists, SpotifyController controller) {
        super(0);
        this.artist = artist;
        this.controller = controller;
    }

    public final void openUri() {
        // The URI goes to the listener as the artist holds it, null included.
        this.controller.listener.onError(artist.getUri());
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        openUri();
        return Unit.INSTANCE;
    }
}
