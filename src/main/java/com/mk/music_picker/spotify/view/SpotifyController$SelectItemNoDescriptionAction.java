/*
 * Selection action for a playlist row. invoke passes the playlist's id, name, URI and first image
 * URL to the controller's selectItem, with null in the description slot.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.sdk.api.web.model.Image;
import com.mk.spotify.api.shows.Playlist2;
import com.mk.spotify.api.shows.PlaylistPage2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.List;

final class SpotifyController$SelectItemNoDescriptionAction extends Lambda implements Function0 {
    SpotifyController$SelectItemNoDescriptionAction(Playlist2 playlist, int index, PlaylistPage2 playlists, SpotifyController controller) {
        super(0);
        this.playlist = playlist;
        this.controller = controller;
    }

    final Playlist2 playlist;
    final SpotifyController controller;

    public final void perform() {
        SpotifyController spotifyController = this.controller;
        String id = this.playlist.getId();
        String name = this.playlist.getName();
        String uri = this.playlist.getUri();
        List<Image> images;
        Image image;
        String url = null;
        images = this.playlist.getImages();
        // Handles both a null image list and an empty one, and either gives a null imageUrl. Only
        // a present first image supplies its URL; with two images, the first one's URL is sent.
        String imageUrl = (images == null || (image = CollectionsKt.firstOrNull(images)) == null) ? url : image.getUrl();
        spotifyController.selectItem(id, name, null, uri, imageUrl);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
