/*
 * Deferred action that selects a track shown inside a browsed container. It passes the track's id,
 * name, first artist's name and URI, together with the image url of the deepest content depth, to
 * the controller's selectItem.
 */
package com.mk.music_picker.spotify.view;

import com.mk.spotify.api.shows.Artist2;
import com.mk.spotify.api.shows.TrackItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SelectTrackAtDepth extends Lambda implements Function0 {
    final TrackItem track;
    final List items;
    final SpotifyController controller;

    SelectTrackAtDepth(TrackItem track, int i, List list, SpotifyController controller) {
        super(0);
        this.track = track;
        this.items = list;
        this.controller = controller;
    }

    public final void selectItem() {
        String str;
        SpotifyController spotifyController = this.controller;
        String id = track.getId();
        String name = track.getName();
        List<Artist2> artists = track.getArtists();
        Artist2 artist;
        // No artist list, or an empty one, gives a null artist name.
        if (artists != null && (artist = CollectionsKt.firstOrNull(artists)) != null) {
            str = artist.getName();
        } else {
            str = null;
        }
        String uri = track.getUri();
        // the image of the container browsed into stands in for the track's cover
        SpotifyController.ContentDepth contentDepth = (SpotifyController.ContentDepth) CollectionsKt.last(this.controller.contentDepthLevels);
        // CollectionsKt.last throws NoSuchElementException on an empty list, so at least one
        // ContentDepth must be in the controller's contentDepthLevels before this runs.
        spotifyController.selectItem(id, name, str, uri, contentDepth.getContainerImgUrl());
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        selectItem();
        return Unit.INSTANCE;
    }
}
