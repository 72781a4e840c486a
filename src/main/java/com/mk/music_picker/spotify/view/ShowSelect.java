/*
 * Zero-argument callback that selects an episode from a shows page. perform passes the episode's
 * id, name, description, URI and first image URL to SpotifyController.selectItem in that order.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.EpisodeItem;
import com.mk.spotify.sdk.api.web.model.Image;
import com.mk.spotify.api.shows.ShowsPage;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShowSelect extends Lambda implements Function0 {
    final EpisodeItem episode;

    final SpotifyController controller;

    ShowSelect(EpisodeItem episodeItem, int n, ShowsPage showsPage, SpotifyController spotifyPickerController) {
        super(0);
        this.episode = episodeItem;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        SpotifyController spotifyPickerController = this.controller;
        String id = this.episode.getId();
        String name = this.episode.getName();
        String description = this.episode.getDescription();
        String uri = this.episode.getUri();
        // An empty image list gives a null image. firstOrNull is applied to the list without a
        // null check.
        Image image = CollectionsKt.firstOrNull(this.episode.getImages());
        // When there is no first image, null is passed rather than an empty string, whereas
        // ItemSelect falls back to an empty string in the same case.
        spotifyPickerController.selectItem(id, name, description, uri, image != null ? image.getUrl() : null);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
