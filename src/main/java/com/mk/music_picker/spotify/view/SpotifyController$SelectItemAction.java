/*
 * Selection action for an episode row. invoke reads the episode's id, name, description, URI and
 * first image URL, and passes them to the controller's selectItem.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.EpisodeItem;
import com.mk.spotify.api.shows.EpisodeList;
import com.mk.spotify.sdk.api.web.model.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

final class SpotifyController$SelectItemAction extends Lambda implements Function0 {
    SpotifyController$SelectItemAction(EpisodeItem episode, int index, EpisodeList episodes, SpotifyController controller) {
        super(0);
        this.episode = episode;
        this.controller = controller;
    }

    final EpisodeItem episode;
    final SpotifyController controller;

    public final void perform() {
        SpotifyController spotifyController = this.controller;
        String id = this.episode.getId();
        String name = this.episode.getName();
        String description = this.episode.getDescription();
        String uri = this.episode.getUri();
        Image image;
        String url = null;
        // An empty image list makes firstOrNull return null, so imageUrl stays null and selectItem
        // gets no image. Otherwise the first image's URL is used: with three images, only the
        // first counts.
        image = CollectionsKt.firstOrNull(this.episode.getImages());
        String imageUrl = image != null ? image.getUrl() : url;
        spotifyController.selectItem(id, name, description, uri, imageUrl);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
