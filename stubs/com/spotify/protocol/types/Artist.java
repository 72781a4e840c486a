/*
 * Stand-in for the music app's app-remote SDK (not served by any registry; the music app is a host
 * program): the artist of a track.
 */
package com.spotify.protocol.types;

public class Artist {
    public final String name;

    public Artist(String name) {
        this.name = name;
    }
}
