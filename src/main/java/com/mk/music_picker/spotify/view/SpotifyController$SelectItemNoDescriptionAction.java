package com.mk.music_picker.spotify.view;

import com.mk.spotify.web.api.response.model.Image;
import com.mk.spotify.api.shows.Playlist2;
import com.mk.spotify.api.shows.PlaylistPage2;

import i.t;
import i.u.l_2;

import java.util.List;

/**
 * The same selection for a playlist, except that null always goes in as the description.
 */
final class SpotifyController$SelectItemNoDescriptionAction extends i.z.c.i_2 implements i.z.b.a {
    SpotifyController$SelectItemNoDescriptionAction(Playlist2 playlist, int index, PlaylistPage2 playlists, SpotifyController controller) {
        super(0);
        this.playlist = playlist;
        this.controller = controller;
    }

    final Playlist2 playlist;
    final SpotifyController controller;

    public final void perform() {
        SpotifyController spotifyController = this.controller;
        String id = this.playlist.getId();
        String name = this.playlist.getName();
        String uri = this.playlist.getUri();
        List<Image> images;
        Image image;
        String url = null;
        images = this.playlist.getImages();
        // A null image list is checked before the lookup, so a playlist with no images gives a
        // null url instead of failing.
        String imageUrl = (images == null || (image = l_2.D(images)) == null) ? url : image.getUrl();
        spotifyController.selectItem(id, name, null, uri, imageUrl);
    }

    @Override // i.z.b.a
    public Object d() {
        perform();
        return t.a;
    }
}
