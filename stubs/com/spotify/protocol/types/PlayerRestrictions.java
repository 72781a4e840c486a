/*
 * Stand-in for the music app's app-remote SDK (not served by any registry; the music app is a host
 * program): whether the player may skip to the next or the previous track.
 */
package com.spotify.protocol.types;

public class PlayerRestrictions {
    public final boolean canSkipNext;
    public final boolean canSkipPrev;

    public PlayerRestrictions(boolean canSkipNext, boolean canSkipPrev) {
        this.canSkipNext = canSkipNext;
        this.canSkipPrev = canSkipPrev;
    }
}
