/*
 * Spotify item kinds, each holding the URI prefix that comes before an item ID, so the prefix
 * followed by an ID gives a full URI such as spotify:track: plus the track ID.
 */
package com.mk.sign.spotifyv2.sort;

public enum SpotifyUriType {
    ARTIST("spotify:artist:"),
    TRACK("spotify:track:"),
    ALBUM("spotify:album:"),
    PLAYLIST("spotify:playlist:"),
    SHOW("spotify:show:"),
    EPISODE("spotify:episode:");
    
    private final String uriShemaBeforeId;

    SpotifyUriType(String uriShemaBeforeId) {
        this.uriShemaBeforeId = uriShemaBeforeId;
    }

    public final String getUriShemaBeforeId() {
        return this.uriShemaBeforeId;
    }
}
