/*
 * Stand-in for the music app's app-remote SDK (not served by any registry; the music app is a host
 * program): the stand-in music app's device switch, which notes that playback moved to this
 * device.
 */
package com.spotify.android.appremote.api;

public class ConnectApi {
    private boolean localDevice;

    ConnectApi() {
    }

    public synchronized void connectSwitchToLocalDevice() {
        localDevice = true;
    }

    public synchronized boolean isLocalDevice() {
        return localDevice;
    }
}
