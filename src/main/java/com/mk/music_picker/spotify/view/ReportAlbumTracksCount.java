/*
 * Deferred action that tells the listener how many album tracks arrived. It calls onLoadMore with
 * the ALBUM_TRACKS request type, the size of the tracks list and the key of the deepest content
 * depth the controller holds.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.RequestType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class ReportAlbumTracksCount extends Lambda implements Function0 {
    final List tracks;
    final SpotifyController controller;

    ReportAlbumTracksCount(int i, List tracks, SpotifyController controller) {
        super(0);
        this.tracks = tracks;
        this.controller = controller;
    }

    public final void reportCount() {
        String key;
        SpotifyCallback listener = this.controller.listener;
        RequestType requestType = RequestType.ALBUM_TRACKS;
        // The count is the list size, so an empty page reports 0 and a page of 50 tracks reports
        // 50.
        int size = tracks.size();
        // lastOrNull gives null when no depth has been entered, and a depth may have no key; both
        // cases report an empty key rather than failing.
        SpotifyController.ContentDepth contentDepth = CollectionsKt.lastOrNull(this.controller.contentDepthLevels);
        if (contentDepth == null || (key = contentDepth.getKey()) == null) {
            key = "";
        }
        listener.onLoadMore(requestType, size, key);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        reportCount();
        return Unit.INSTANCE;
    }
}
