/*
 * Zero-argument callback that descends into a category. It pushes a ContentDepth holding the
 * controller's view mode and the category's name and id onto the SpotifyController via browseIn,
 * then asks the listener to load CATEGORY items for that id.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.model.ItemType;
import com.mk.spotify.api.shows.Category;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class CategoryBrowse extends Lambda implements Function0 {
    final Category category;

    final List list;

    final SpotifyController controller;

    CategoryBrowse(Category category, int n, List list, SpotifyController spotifyPickerController) {
        super(0);
        this.category = category;
        this.list = list;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        SpotifyController spotifyPickerController = this.controller;
        // A category level gets no image URL, unlike an album level, which carries the album's
        // first image.
        spotifyPickerController.browseIn(new SpotifyController.ContentDepth(spotifyPickerController.getViewMode(), this.category.getName(), this.category.getId(), null, 8, null));
        this.controller.listener.onItemsLoaded(ItemType.CATEGORY, this.category.getId());
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
