/*
 * Zero-argument callback that reports an artist as the chosen item. perform passes the artist's
 * id, name, URI and first image URL to SpotifyController.selectItem, with no description.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.Artist2;
import com.mk.spotify.sdk.api.web.model.Image;
import com.mk.spotify.api.shows.ResponseArtists;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class CategorySelect extends Lambda implements Function0 {
    final Artist2 artist;

    final SpotifyController controller;

    CategorySelect(Artist2 artist2, int n, ResponseArtists responseArtists, SpotifyController spotifyPickerController) {
        super(0);
        this.artist = artist2;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        SpotifyController spotifyPickerController = this.controller;
        String id = this.artist.getId();
        String name = this.artist.getName();
        String uri = this.artist.getUri();
        List<Image> images = this.artist.getImages();
        Image image;
        String url;
        // A missing image list, an empty list or an image without a URL yields null here rather
        // than an empty string, so selectItem can receive a null image URL.
        if (images != null && (image = CollectionsKt.firstOrNull(images)) != null) {
            url = image.getUrl();
        } else {
            url = null;
        }
        // The third argument, which episode selections fill with a description, is null for
        // artists.
        spotifyPickerController.selectItem(id, name, null, uri, url);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
