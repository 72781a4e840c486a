/*
 * Callback contract for playback start, playback stop and service error events.
 */
package com.mk.spotify.api;

import com.mk.spotify.api.shows.ServiceError;

public interface PlaybackListener {
    void onEvent(ServiceError serviceError);

    void play();

    void stop();
}
