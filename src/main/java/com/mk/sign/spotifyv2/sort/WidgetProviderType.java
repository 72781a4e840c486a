/*
 * Links each collection widget style (random, grid, grid with images, grid with text, list and
 * list with text) to its provider class and the layout resource it uses, so one constant gives
 * both.
 */
package com.mk.sign.spotifyv2.sort;

import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.widgets.grid.GridWidgetProvider;
import com.mk.sign.spotifyv2.widgets.grid_images.GridImagesWidgetProvider;
import com.mk.sign.spotifyv2.widgets.grid_text.GridTextWidgetProvider;
import com.mk.sign.spotifyv2.widgets.list.ListWidgetProvider;
import com.mk.sign.spotifyv2.widgets.list_text.ListTextWidgetProvider;
import com.mk.sign.spotifyv2.widgets.random.RandomWidgetProvider;

public enum WidgetProviderType {
    RANDOM(RandomWidgetProvider.class, R.layout.widget_random),
    GRID(GridWidgetProvider.class, R.layout.widget_grid),
    GRID_IMAGES(GridImagesWidgetProvider.class, R.layout.widget_grid_images),
    GRID_TEXT(GridTextWidgetProvider.class, R.layout.widget_grid_text),
    LIST(ListWidgetProvider.class, R.layout.widget_list),
    LIST_TEXT(ListTextWidgetProvider.class, R.layout.widget_list_text);

    private final int layoutId;
    private final Class<?> provider;

    /**
     * Arguments come provider first, then layout; adding a widget style means adding a constant
     * here with both values, and getProvider hands back a plain Class<?> that callers cast or use
     * reflectively.
     */
    WidgetProviderType(Class<?> provider, int layoutId) {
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
