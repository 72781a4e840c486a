/*
 * Deferred action that steps the controller into an album. It pushes a new content depth built
 * from the current view mode and the album's name, id and first cover url, then reports an ALBUM
 * load under that id to the listener. It runs when its Function0 invoke is called.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.model.ItemType;
import com.mk.music_picker.spotify.model.ScreenMode;
import com.mk.spotify.api.shows.AlbumItem;
import com.mk.spotify.sdk.api.web.model.Image;
import com.mk.spotify.api.shows.ResponseAlbums;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class BrowseAlbum extends Lambda implements Function0 {
    final AlbumItem album;
    final SpotifyController controller;

    BrowseAlbum(AlbumItem album, int i, ResponseAlbums responseAlbums, SpotifyController controller) {
        super(0);
        this.album = album;
        this.controller = controller;
    }

    public final void browse() {
        String str;
        SpotifyController spotifyController = this.controller;
        ScreenMode viewMode = spotifyController.getViewMode();
        String name = album.getName();
        List<Image> images = album.getImages();
        Image image;
        // With no image list, an empty list, or a null url on the first image, the cover url
        // becomes an empty string rather than null.
        if (images == null || (image = CollectionsKt.firstOrNull(images)) == null || (str = image.getUrl()) == null) {
            str = "";
        }
        // The album id is the key its later pages of tracks are loaded with.
        spotifyController.browseIn(new SpotifyController.ContentDepth(viewMode, name, album.getId(), str));
        // The listener is told only after the new depth has been pushed, and under the same album
        // id that keys it.
        this.controller.listener.onItemsLoaded(ItemType.ALBUM, album.getId());
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        browse();
        return Unit.INSTANCE;
    }
}
