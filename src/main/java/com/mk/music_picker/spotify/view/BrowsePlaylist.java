/*
 * Deferred action that steps the controller into a show. It pushes a content depth carrying the
 * current view mode and the show's name and id, then reports a SHOW load for that id to the
 * listener.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.model.ItemType;
import com.mk.spotify.api.shows.ShowItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class BrowsePlaylist extends Lambda implements Function0 {
    final ShowItem show;
    final List items;
    final SpotifyController controller;

    BrowsePlaylist(ShowItem show, int i, List list, SpotifyController controller) {
        super(0);
        this.show = show;
        this.items = list;
        this.controller = controller;
    }

    public final void browse() {
        SpotifyController spotifyController = this.controller;
        // mask 8 lets the image url take its default value
        spotifyController.browseIn(new SpotifyController.ContentDepth(spotifyController.getViewMode(), show.getName(), show.getId(), null, 8, null));
        // The same id keys both the new depth and this report, so both refer to one container.
        this.controller.listener.onItemsLoaded(ItemType.SHOW, show.getId());
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        browse();
        return Unit.INSTANCE;
    }
}
