/*
 * Deferred action that selects a show, passing its id, name, description, URI and first image url
 * to the controller's selectItem.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.sdk.api.web.model.Image;
import com.mk.spotify.api.shows.ShowItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SelectPlaylistItem extends Lambda implements Function0 {
    final ShowItem show;
    final List items;
    final SpotifyController controller;

    SelectPlaylistItem(ShowItem show, int i, List list, SpotifyController controller) {
        super(0);
        this.show = show;
        this.items = list;
        this.controller = controller;
    }

    public final void selectItem() {
        SpotifyController spotifyController = this.controller;
        String id = show.getId();
        String name = show.getName();
        // The description fills the slot that the album and track selections fill with an artist
        // name.
        String description = show.getDescription();
        String uri = show.getUri();
        // firstOrNull gives null for an empty image list, so selectItem then receives a null image
        // url.
        Image image = CollectionsKt.firstOrNull(show.getImages());
        spotifyController.selectItem(id, name, description, uri, image != null ? image.getUrl() : null);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        selectItem();
        return Unit.INSTANCE;
    }
}
