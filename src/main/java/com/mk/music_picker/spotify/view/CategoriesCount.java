/*
 * Zero-argument callback that asks the SpotifyController's listener for more categories. The count
 * it sends is the number of category items that the stored response already holds.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.RequestType;
import com.mk.spotify.api.shows.ResponseCategories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CategoriesCount extends Lambda implements Function0 {
    final ResponseCategories responseCategories;

    final SpotifyController controller;

    CategoriesCount(int n, ResponseCategories responseCategories, SpotifyController spotifyPickerController) {
        super(0);
        this.responseCategories = responseCategories;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        // The count is the size of the categories page's item list, so 20 loaded categories sends
        // 20. No key is passed, unlike the counters that read the last ContentDepth key, and the
        // remaining arguments go through SpotifyCallback.LoadMoreDefaults.
        SpotifyCallback.LoadMoreDefaults.loadMore(this.controller.listener, RequestType.CATEGORIES, this.responseCategories.getCategories().getItems().size(), null, 4, null);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
