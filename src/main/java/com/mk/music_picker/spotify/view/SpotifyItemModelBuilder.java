package com.mk.music_picker.spotify.view;

import i.t;

/**
 * These are chainable setters. Title has to be set before binding, and a null callback hides or
 * leaves out the matching control.
 */
public interface SpotifyItemModelBuilder {
    SpotifyItemModelBuilder enabled(boolean enabled);
    SpotifyItemModelBuilder selected(boolean selected);
    SpotifyItemModelBuilder id(CharSequence id);
    SpotifyItemModelBuilder title(String title);
    SpotifyItemModelBuilder subtitle(String subtitle);
    SpotifyItemModelBuilder imageUrl(String imageUrl);
    SpotifyItemModelBuilder hideDivider(boolean hideDivider);
    SpotifyItemModelBuilder circleImage(boolean circleImage);
    SpotifyItemModelBuilder longClickable(boolean longClickable);
    SpotifyItemModelBuilder onItemClick(i.z.b.a<t> listener);
    SpotifyItemModelBuilder onOpenClick(i.z.b.a<t> listener);
    SpotifyItemModelBuilder onSettingsClick(i.z.b.a<t> listener);
}
