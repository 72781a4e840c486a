/*
 * Zero-argument callback that descends into a show. perform pushes a ContentDepth with the
 * controller's view mode and the stored EpisodeItem's name and id via browseIn, then asks the
 * listener to load SHOW items for that id.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.model.ItemType;
import com.mk.spotify.api.shows.EpisodeItem;
import com.mk.spotify.api.shows.ShowsPage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowBrowse extends Lambda implements Function0 {
    final EpisodeItem episode;

    final SpotifyController controller;

    ShowBrowse(EpisodeItem episodeItem, int n, ShowsPage showsPage, SpotifyController spotifyPickerController) {
        super(0);
        this.episode = episodeItem;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        SpotifyController spotifyPickerController = this.controller;
        // The level gets the item's id as well as its name, unlike the playlist levels, but no
        // image URL.
        spotifyPickerController.browseIn(new SpotifyController.ContentDepth(spotifyPickerController.getViewMode(), this.episode.getName(), this.episode.getId(), null, 8, null));
        this.controller.listener.onItemsLoaded(ItemType.SHOW, this.episode.getId());
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
