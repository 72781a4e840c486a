/*
 * Zero-argument callback that asks the SpotifyController's listener for more album search results.
 * The count it sends is the number of items in the stored albums response.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.RequestType;
import com.mk.spotify.api.shows.ResponseAlbums;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchAlbumsCount extends Lambda implements Function0 {
    final ResponseAlbums responseAlbums;

    final SpotifyController controller;

    SearchAlbumsCount(int n, ResponseAlbums responseAlbums, SpotifyController spotifyPickerController) {
        super(0);
        this.responseAlbums = responseAlbums;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        // Ten albums already returned sends 10. The key argument is null, so no depth level is
        // read, and the call goes through SpotifyCallback.LoadMoreDefaults.
        SpotifyCallback.LoadMoreDefaults.loadMore(this.controller.listener, RequestType.SEARCH_ALBUMS, this.responseAlbums.getItems().size(), null, 4, null);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
