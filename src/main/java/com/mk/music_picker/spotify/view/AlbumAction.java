/*
 * Zero-argument Kotlin callback that opens an album as a new browse level on the
 * SpotifyController. Calling invoke runs perform. perform pushes a ContentDepth built from the
 * controller's current view mode and the album's name, id and first image URL, then asks the
 * controller's listener to load ALBUM items for that id.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.model.ItemType;
import com.mk.music_picker.spotify.model.ScreenMode;
import com.mk.spotify.api.shows.AlbumItem;
import com.mk.spotify.sdk.api.web.model.Image;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class AlbumAction extends Lambda implements Function0 {
    final AlbumItem album;

    final SpotifyController controller;

    AlbumAction(AlbumItem albumItem, int n, SpotifyController spotifyPickerController) {
        super(0);
        this.album = albumItem;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        SpotifyController spotifyPickerController = this.controller;
        ScreenMode viewMode = spotifyPickerController.getViewMode();
        String name = this.album.getName();
        String id = this.album.getId();
        List<Image> images = this.album.getImages();
        Image image;
        String url;
        // A null image list, an empty list or a first image with no URL all fall back to an empty
        // string, so ContentDepth gets a non-null URL here.
        if (images == null || (image = CollectionsKt.firstOrNull(images)) == null || (url = image.getUrl()) == null) {
            url = "";
        }
        spotifyPickerController.browseIn(new SpotifyController.ContentDepth(viewMode, name, id, url));
        // This runs after browseIn, so the new level is already pushed when the listener is asked
        // for the album's items.
        this.controller.listener.onItemsLoaded(ItemType.ALBUM, this.album.getId());
    }

    @Override
    public Object invoke() {
        // super(0) declares the lambda's arity as zero, and returning Unit.INSTANCE gives the
        // Kotlin unit result that Function0 callers expect.
        this.perform();
        return Unit.INSTANCE;
    }
}
