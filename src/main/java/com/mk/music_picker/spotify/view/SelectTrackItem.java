/*
 * Deferred action that selects a listed track. It sends the track's id, name, first artist's name,
 * URI and a cover url to the controller's selectItem, preferring the track's own cover and
 * otherwise using its album's first image.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.AlbumItem;
import com.mk.spotify.api.shows.Artist2;
import com.mk.spotify.sdk.api.web.model.Image;
import com.mk.spotify.api.shows.TrackItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SelectTrackItem extends Lambda implements Function0 {
    final TrackItem track;
    final List items;
    final SpotifyController controller;

    SelectTrackItem(TrackItem track, int i, List list, SpotifyController controller) {
        super(0);
        this.track = track;
        this.items = list;
        this.controller = controller;
    }

    public final void selectItem() {
        String str;
        String str2;
        SpotifyController spotifyController = this.controller;
        String id = track.getId();
        String name = track.getName();
        List<Artist2> artists = track.getArtists();
        Image image = null;
        Artist2 artist;
        // An absent or empty artist list leaves the artist slot null; with several artists, only
        // the first one's name is sent.
        if (artists != null && (artist = CollectionsKt.firstOrNull(artists)) != null) {
            str2 = artist.getName();
        } else {
            str2 = null;
        }
        String str3 = str2;
        String uri = track.getUri();
        Image albumCover = track.getAlbumCover();
        // without a cover url, fall back to the first image of the album
        if (albumCover == null || (str = albumCover.getUrl()) == null) {
            // str needs this assignment because the short-circuit above skips it when the cover is
            // null. The album's first image is then the fallback, and if the album, its images or
            // that first image are missing, the url stays null.
            str = null;
            AlbumItem album = track.getAlbum();
            if (album != null) {
                List<Image> images = album.getImages();
                if (images != null && (image = CollectionsKt.firstOrNull(images)) != null) {
                    str = image.getUrl();
                }
            }
        }
        // Example: a track with a cover sends that url; one without a cover but with album art
        // sends the album's first image url; one with neither sends null.
        spotifyController.selectItem(id, name, str3, uri, str);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        selectItem();
        return Unit.INSTANCE;
    }
}
