/*
 * Stand-in for the music app's app-remote SDK (not served by any registry; the music app is a host
 * program): the answer to a connection request.
 */
package com.spotify.android.appremote.api;

public class Connector {
    public interface ConnectionListener {
        void onConnected(SpotifyAppRemote spotifyAppRemote);

        void onFailure(Throwable throwable);
    }
}
