/*
 * Zero-argument callback that opens a playlist as a new browse level. perform pushes a
 * ContentDepth with the controller's view mode and the playlist name onto the SpotifyController,
 * then asks the listener to load PLAYLIST items by the playlist id.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.model.ItemType;
import com.mk.spotify.api.shows.Playlist2;
import com.mk.spotify.api.shows.PlaylistPage2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ItemBrowsePlaylist extends Lambda implements Function0 {
    final Playlist2 playlist;

    final SpotifyController controller;

    ItemBrowsePlaylist(Playlist2 playlist, int n, PlaylistPage2 playlistPage2, SpotifyController spotifyPickerController) {
        super(0);
        this.playlist = playlist;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        SpotifyController spotifyPickerController = this.controller;
        // Only the name goes into the level, while the id and image URL are left null. The
        // playlist id reaches the listener only through onItemsLoaded.
        spotifyPickerController.browseIn(new SpotifyController.ContentDepth(spotifyPickerController.getViewMode(), this.playlist.getName(), null, null, 12, null));
        this.controller.listener.onItemsLoaded(ItemType.PLAYLIST, this.playlist.getId());
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
