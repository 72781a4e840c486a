/*
 * Stand-in for the music app's app-remote SDK (not served by any registry; the music app is a host
 * program): a connection to the stand-in music app, which accepts every client at once.
 */
package com.spotify.android.appremote.api;

import android.content.Context;

public class SpotifyAppRemote {
    /** The stand-in music app's one player, shared by every connection. */
    private static final PlayerApi playerApi = new PlayerApi();
    private static final ConnectApi connectApi = new ConnectApi();

    private SpotifyAppRemote() {
    }

    public static void connect(Context context, ConnectionParams params, Connector.ConnectionListener listener) {
        // Answers at once and never calls onFailure, unlike the real SDK.
        listener.onConnected(new SpotifyAppRemote());
    }

    public boolean isConnected() {
        return true;
    }

    public PlayerApi getPlayerApi() {
        return playerApi;
    }

    public ConnectApi getConnectApi() {
        return connectApi;
    }
}
