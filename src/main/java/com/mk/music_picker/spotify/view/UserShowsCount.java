/*
 * Zero-argument callback that asks the SpotifyController's listener for more of the user's shows.
 * The count it sends is the size of the list held by the callback.
 */
package com.mk.music_picker.spotify.view;

import com.mk.music_picker.spotify.callback.SpotifyCallback;
import com.mk.music_picker.spotify.model.RequestType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class UserShowsCount extends Lambda implements Function0 {
    final List shows;

    final SpotifyController controller;

    UserShowsCount(int n, List list, SpotifyController spotifyPickerController) {
        super(0);
        this.shows = list;
        this.controller = spotifyPickerController;
    }

    public final void perform() {
        // Twelve shows in the list sends 12. The key argument is null, so no depth level is
        // consulted, and the call goes through SpotifyCallback.LoadMoreDefaults.
        SpotifyCallback.LoadMoreDefaults.loadMore(this.controller.listener, RequestType.USER_SHOWS, this.shows.size(), null, 4, null);
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
