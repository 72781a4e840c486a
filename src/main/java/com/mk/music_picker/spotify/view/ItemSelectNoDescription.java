/*
 * Zero-argument callback that selects a playlist without owner details. perform sends the
 * playlist's id, name, URI and first image URL to SpotifyController.selectItem, leaving the
 * description slot empty.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.sdk.api.web.model.Image;
import com.mk.spotify.api.shows.Playlist2;
import com.mk.spotify.api.shows.PlaylistPage2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ItemSelectNoDescription extends Lambda implements Function0 {
    final Playlist2 playlist;

    final SpotifyController controller;

    ItemSelectNoDescription(Playlist2 playlist, int n, PlaylistPage2 playlistPage2, SpotifyController spotifyPickerController) {
        super(0);
        this.playlist = playlist;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        SpotifyController spotifyPickerController = this.controller;
        String id = this.playlist.getId();
        String name = this.playlist.getName();
        String uri = this.playlist.getUri();
        List<Image> images = this.playlist.getImages();
        Image image;
        String url;
        // A null image list and an empty one both lead to null, and an image whose URL is null
        // also passes null, so there is no empty-string fallback.
        if (images != null && (image = CollectionsKt.firstOrNull(images)) != null) {
            url = image.getUrl();
        } else {
            url = null;
        }
        // The third argument stays null, whereas PlaylistSelect fills the same slot with the
        // owner's display name.
        spotifyPickerController.selectItem(id, name, null, uri, url);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
