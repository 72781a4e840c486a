/*
 * Zero-argument callback that selects an episode. perform gathers the episode's id, name,
 * description, URI and first image URL and passes them to SpotifyController.selectItem in that
 * order.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.EpisodeItem;
import com.mk.spotify.api.shows.EpisodeList;
import com.mk.spotify.sdk.api.web.model.Image;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ItemSelect extends Lambda implements Function0 {
    final EpisodeItem episode;

    final SpotifyController controller;

    ItemSelect(EpisodeItem episodeItem, int n, EpisodeList episodeList, SpotifyController spotifyPickerController) {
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
        // firstOrNull is applied to the image list directly, without the null check that the
        // artist and playlist selections make, and an empty list gives a null image.
        Image image = CollectionsKt.firstOrNull(this.episode.getImages());
        String url;
        // A missing image, or an image with a null URL, becomes an empty string here. ShowSelect
        // passes null in the same case.
        if (image == null || (url = image.getUrl()) == null) {
            url = "";
        }
        spotifyPickerController.selectItem(id, name, description, uri, url);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
