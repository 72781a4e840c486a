/*
 * Chainable setters for a selectable item row model: one each for title, subtitle, image URL,
 * flags, and the item, open and settings callbacks. Each returns the builder so calls can be
 * strung together, and withId takes a CharSequence key.
 */
package com.mk.music_picker.spotify.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface SpotifyItemModelBuilder {
    SpotifyItemModelBuilder categoryItem(boolean categoryItem);
    SpotifyItemModelBuilder selected(boolean selected);
    SpotifyItemModelBuilder withId(CharSequence key);
    SpotifyItemModelBuilder title(String title);
    SpotifyItemModelBuilder subtitle(String subtitle);
    SpotifyItemModelBuilder imgUrl(String imgUrl);
    SpotifyItemModelBuilder lastItem(boolean lastItem);
    SpotifyItemModelBuilder artist(boolean artist);
    SpotifyItemModelBuilder longClickAllowed(boolean longClickAllowed);
    SpotifyItemModelBuilder onItemClick(Function0<Unit> listener);
    SpotifyItemModelBuilder onOpenClick(Function0<Unit> listener);
    SpotifyItemModelBuilder onSettingsClick(Function0<Unit> listener);
}
