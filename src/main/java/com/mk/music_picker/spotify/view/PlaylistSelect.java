/*
 * Zero-argument callback that selects a playlist and reports its owner. perform collects the id,
 * name, owner display name, URI and first image URL and passes them, in that order, to
 * SpotifyController.selectItem.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.sdk.api.web.model.Image;
import com.mk.spotify.api.shows.Owner;
import com.mk.spotify.api.shows.Playlist;
import com.mk.spotify.api.shows.PlaylistPage;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class PlaylistSelect extends Lambda implements Function0 {
    final Playlist playlist;

    final SpotifyController controller;

    PlaylistSelect(Playlist playlist, int n, PlaylistPage playlistPage, SpotifyController controller) {
        super(0);
        this.playlist = playlist;
        this.controller = controller;
    }

    public final void perform() {
        SpotifyController controller = this.controller;
        String id = this.playlist.getId();
        String name = this.playlist.getName();
        Owner owner = this.playlist.getOwner();
        // imageUrl starts as null and is set only when the image list exists and has a first
        // element.
        String imageUrl = null;
        // A playlist without an owner sends null in the third slot, the slot that episode
        // selections use for the description.
        String ownerName = owner != null ? owner.getDisplayName() : null;
        String uri = this.playlist.getUri();
        List<Image> images = this.playlist.getImages();
        if (images != null) {
            Image image = CollectionsKt.firstOrNull(images);
            if (image != null) {
                // If the first image has a null URL, imageUrl stays null, so no empty-string
                // fallback applies.
                imageUrl = image.getUrl();
            }
        }
        controller.selectItem(id, name, ownerName, uri, imageUrl);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
