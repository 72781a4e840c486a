/*
 * Stand-in for the music app's app-remote SDK (not served by any registry; the music app is a host
 * program): the track the player holds.
 */
package com.spotify.protocol.types;

public class Track {
    public final String name;
    public final Artist artist;
    public final ImageUri imageUri;

    public Track(String name, Artist artist, ImageUri imageUri) {
        this.name = name;
        this.artist = artist;
        this.imageUri = imageUri;
    }
}
