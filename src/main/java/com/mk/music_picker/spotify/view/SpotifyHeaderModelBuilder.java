/*
 * Chainable setters for a header model; each returns the builder so calls can be strung together.
 */
package com.mk.music_picker.spotify.view;

public interface SpotifyHeaderModelBuilder {
    SpotifyHeaderModelBuilder subtitle(CharSequence subtitle);
    SpotifyHeaderModelBuilder titleRes(Integer titleRes);
    SpotifyHeaderModelBuilder title(String title);
}
