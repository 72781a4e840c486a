/*
 * Click action for an artist row. When invoked as a Kotlin Function0, it calls the controller's
 * browseIn with a new depth built from the current view mode and the artist's name. It then calls
 * the controller listener's onItemsLoaded with ItemType.ARTIST and the artist's id.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.model.ItemType;
import com.mk.spotify.api.shows.Artist2;
import com.mk.spotify.api.shows.ResponseArtists;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SpotifyController$BrowseArtistAction extends Lambda implements Function0 {
    SpotifyController$BrowseArtistAction(Artist2 artist, int index, ResponseArtists artists, SpotifyController controller) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.artist = artist;
        this.controller = controller;
    }

    final Artist2 artist;
    final SpotifyController controller;

    public final void perform() {
        this.controller.browseIn(new SpotifyController.ContentDepth(this.controller.getViewMode(), this.artist.getName(), null, null, 12, null));
        this.controller.listener.onItemsLoaded(ItemType.ARTIST, this.artist.getId());
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
