package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.EpisodeItem;
import com.mk.spotify.api.shows.EpisodeList;
import com.mk.spotify.web.api.response.model.Image;

import i.t;
import i.u.l_2;

/**
 * Runs when an episode row is chosen and passes the episode's id, name, description, uri and an
 * image url to the controller's selectItem.
 */
final class SpotifyController$SelectItemAction extends i.z.c.i_2 implements i.z.b.a {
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
        image = l_2.D(this.episode.getImages());
        // With no image, the url passed on is null, so selectItem has to accept an episode without
        // artwork.
        String imageUrl = image != null ? image.getUrl() : url;
        spotifyController.selectItem(id, name, description, uri, imageUrl);
    }

    @Override // i.z.b.a
    public Object d() {
        perform();
        return t.a;
    }
}
