/*
 * Deferred action that selects an album by passing its id, name, first artist's name, URI and
 * first image url to the controller's selectItem in that order.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.AlbumItem;
import com.mk.spotify.api.shows.Artist2;
import com.mk.spotify.sdk.api.web.model.Image;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SelectAlbumItemWithImage extends Lambda implements Function0 {
    final AlbumItem album;
    final SpotifyController controller;

    SelectAlbumItemWithImage(AlbumItem album, int i, SpotifyController controller) {
        super(0);
        this.album = album;
        this.controller = controller;
    }

    public final void selectItem() {
        String str;
        SpotifyController spotifyController = this.controller;
        String id = album.getId();
        String name = album.getName();
        List<Artist2> artists = album.getArtists();
        String str2 = null;
        Artist2 artist;
        // When the artist list is absent or empty, the artist slot stays null; with several
        // artists, only the first one's name is sent.
        if (artists != null && (artist = CollectionsKt.firstOrNull(artists)) != null) {
            str = artist.getName();
        } else {
            str = null;
        }
        String uri = album.getUri();
        List<Image> images = album.getImages();
        // A missing image list, or an empty one, keeps the image url at null.
        if (images != null) {
            Image image = CollectionsKt.firstOrNull(images);
            if (image != null) {
                str2 = image.getUrl();
            }
        }
        spotifyController.selectItem(id, name, str, uri, str2);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        selectItem();
        return Unit.INSTANCE;
    }
}
