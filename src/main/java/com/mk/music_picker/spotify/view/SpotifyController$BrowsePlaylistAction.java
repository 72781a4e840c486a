/*
 * Click action for a playlist row: invoke calls browseIn with a depth built from the current view
 * mode, the playlist's name and its id. Then it calls the listener's onItemsLoaded with
 * ItemType.PLAYLIST and that id. The listener runs only after browseIn returns.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.model.ItemType;
import com.mk.spotify.api.shows.Playlist2;
import com.mk.spotify.api.shows.PlaylistPage2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SpotifyController$BrowsePlaylistAction extends Lambda implements Function0 {
    SpotifyController$BrowsePlaylistAction(Playlist2 playlist, int index, PlaylistPage2 playlists, SpotifyController controller) {
        super(0);
        this.playlist = playlist;
        this.controller = controller;
    }

    final Playlist2 playlist;
    final SpotifyController controller;

    public final void perform() {
        this.controller.browseIn(new SpotifyController.ContentDepth(this.controller.getViewMode(), this.playlist.getName(), this.playlist.getId(), null, 8, null));
        this.controller.listener.onItemsLoaded(ItemType.PLAYLIST, this.playlist.getId());
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
