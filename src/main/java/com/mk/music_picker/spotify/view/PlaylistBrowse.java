/*
 * Zero-argument callback that opens a playlist as a new browse level. perform pushes a
 * ContentDepth with the controller's view mode and the playlist name, then asks the listener to
 * load PLAYLIST items by the playlist id.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.model.ItemType;
import com.mk.spotify.api.shows.Playlist;
import com.mk.spotify.api.shows.PlaylistPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PlaylistBrowse extends Lambda implements Function0 {
    final Playlist playlist;

    final SpotifyController controller;

    PlaylistBrowse(Playlist playlist, int n, PlaylistPage playlistPage, SpotifyController controller) {
        super(0);
        this.playlist = playlist;
        this.controller = controller;
    }

    public final void perform() {
        SpotifyController spotifyPickerController = this.controller;
        // The level carries only the name, with a null id and image URL. The playlist id travels
        // only through onItemsLoaded.
        spotifyPickerController.browseIn(new SpotifyController.ContentDepth(spotifyPickerController.getViewMode(), this.playlist.getName(), null, null, 12, null));
        this.controller.listener.onItemsLoaded(ItemType.PLAYLIST, this.playlist.getId());
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
