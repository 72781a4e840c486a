/*
 * Stand-in for the music app's app-remote SDK (not served by any registry; the music app is a host
 * program): the cover image of a track; raw is its image URI.
 */
package com.spotify.protocol.types;

public class ImageUri {
    public final String raw;

    public ImageUri(String raw) {
        this.raw = raw;
    }
}
