/*
 * Stand-in for the music app's app-remote SDK (not served by any registry; the music app is a host
 * program): what the player is doing: its track, whether it is paused and what it may do next.
 */
package com.spotify.protocol.types;

public class PlayerState {
    public final Track track;
    public final boolean isPaused;
    public final PlayerRestrictions playbackRestrictions;

    public PlayerState(Track track, boolean isPaused, PlayerRestrictions playbackRestrictions) {
        this.track = track;
        this.isPaused = isPaused;
        this.playbackRestrictions = playbackRestrictions;
    }
}
