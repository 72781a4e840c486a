/*
 * Links each Spotify control widget variant to its provider class and the layout resource it uses,
 * so code holding one constant can reach both. The nine constants cover the full control widget, a
 * text-only form, image-left and image-right forms, single items for the image and for the next,
 * previous and play buttons, and a vertical form. Adding a variant means adding a constant here
 * with both values.
 */
package com.mk.sign.spotifyv2.sort;

import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.widgets.spotify_control.SpotifyControlImageLeftWidgetProvider;
import com.mk.sign.spotifyv2.widgets.spotify_control.SpotifyControlImageRightWidgetProvider;
import com.mk.sign.spotifyv2.widgets.spotify_control.SpotifyControlItemImageWidgetProvider;
import com.mk.sign.spotifyv2.widgets.spotify_control.SpotifyControlItemNextWidgetProvider;
import com.mk.sign.spotifyv2.widgets.spotify_control.SpotifyControlItemPlayWidgetProvider;
import com.mk.sign.spotifyv2.widgets.spotify_control.SpotifyControlItemPrevWidgetProvider;
import com.mk.sign.spotifyv2.widgets.spotify_control.SpotifyControlTextWidgetProvider;
import com.mk.sign.spotifyv2.widgets.spotify_control.SpotifyControlVerticalWidgetProvider;
import com.mk.sign.spotifyv2.widgets.spotify_control.SpotifyControlWidgetProvider;

public enum SpotifyWidgetType {
    SPOTIFY(SpotifyControlWidgetProvider.class, R.layout.widget_spotify_control),
    SPOTIFY_TEXT(SpotifyControlTextWidgetProvider.class, R.layout.widget_spotify_control_text),
    SPOTIFY_IMAGE_LEFT(SpotifyControlImageLeftWidgetProvider.class, R.layout.widget_spotify_control_image_left),
    SPOTIFY_IMAGE_RIGHT(SpotifyControlImageRightWidgetProvider.class, R.layout.widget_spotify_control_image_right),
    SPOTIFY_ITEM_IMAGE(SpotifyControlItemImageWidgetProvider.class, R.layout.widget_spotify_control_item_image),
    SPOTIFY_ITEM_NEXT(SpotifyControlItemNextWidgetProvider.class, R.layout.widget_spotify_control_item_next),
    SPOTIFY_ITEM_PREV(SpotifyControlItemPrevWidgetProvider.class, R.layout.widget_spotify_control_item_previous),
    SPOTIFY_ITEM_PLAY(SpotifyControlItemPlayWidgetProvider.class, R.layout.widget_spotify_control_item_play),
    SPOTIFY_VERTICAL(SpotifyControlVerticalWidgetProvider.class, R.layout.widget_spotify_control_vertical);

    private final int layoutId;
    /**
     * Typed Class<?> so each constant can name a different provider class; callers receive a plain
     * class object and must cast it or work with it reflectively.
     */
    private final Class<?> provider;

    private SpotifyWidgetType(Class<?> provider, int layoutId) {
        this.provider = provider;
        this.layoutId = layoutId;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }

    public final Class<?> getProvider() {
        return this.provider;
    }
}
