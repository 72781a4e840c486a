/*
 * Zero-argument callback that asks the SpotifyController's listener for more playlist search
 * results. The count it sends is the size of the stored playlist page's items.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.RequestType;
import com.mk.spotify.api.shows.PlaylistPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SearchPlaylistsCount extends Lambda implements Function0 {
    final PlaylistPage playlistPage;

    final SpotifyController controller;

    SearchPlaylistsCount(int n, PlaylistPage playlistPage, SpotifyController spotifyPickerController) {
        super(0);
        this.playlistPage = playlistPage;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        // Twenty playlists in the page sends 20. The key argument is null, so no depth level is
        // read, and the call goes through SpotifyCallback.LoadMoreDefaults.
        SpotifyCallback.LoadMoreDefaults.loadMore(this.controller.listener, RequestType.SEARCH_PLAYLISTS, this.playlistPage.getItems().size(), null, 4, null);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
