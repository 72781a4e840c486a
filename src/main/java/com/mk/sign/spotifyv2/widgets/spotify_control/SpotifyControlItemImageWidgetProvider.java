/*
 * Draws a single-tile widget that shows only the current track artwork over a rounded background,
 * and the background opens the configuration intent. The bitmap size comes from the options
 * bundle, using the minimum width and maximum height, both converted by dipToPixels.
 * onAppWidgetOptionsChanged redraws just the background at the new size. Ids with no stored
 * WidgetStyle are skipped.
 */
package com.mk.sign.spotifyv2.widgets.spotify_control;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.mk.baseapp.util.PrefsHelper;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.data.container.WidgetStyle;
import com.mk.sign.spotifyv2.settings.SettingKey;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;
import com.mk.sign.spotifyv2.widget.SpotifyWidgetProvider;

public final class SpotifyControlItemImageWidgetProvider extends SpotifyWidgetProvider {

    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        WidgetStyle style = getWidgetsDao(ctx).getById(appWidgetId);
        if (style != null) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            float widgetWidth2 = options.getInt("appWidgetMinWidth");
            int girdWidth = (int) WidgetUtilsKt.dipToPixels(ctx, widgetWidth2);
            // Unlike the two-line control widgets, the height is the maximum height from the
            // options, while the width still uses the minimum.
            float widgetHeight = options.getInt("appWidgetMaxHeight");
            int gridHeight = (int) WidgetUtilsKt.dipToPixels(ctx, widgetHeight);
            RemoteViews views2 = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_item_image);
            views2.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(style.getBackgroundColor(), style.getBackgroundColor(), girdWidth, gridHeight, 0, style.getCornerRadius(), true, false, true));
            appWidgetManager.updateAppWidget(appWidgetId, views2);
        }
        // super runs even when no style exists for the id.
        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, bundle);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] ids) {
        // Each id is styled on its own, but all ids read the same artwork URL from preferences, so
        // every instance shows the same track.
        for (int appWidgetId : ids) {
            WidgetStyle style = getWidgetsDao(ctx).getById(appWidgetId);
            if (style != null) {
                Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
                float widgetWidth2 = options.getInt("appWidgetMinWidth");
                int girdWidth = (int) WidgetUtilsKt.dipToPixels(ctx, widgetWidth2);
                float widgetHeight = options.getInt("appWidgetMaxHeight");
                // For example, a maximum height of 110 dp is passed as 110.0f, and the pixel
                // result is truncated to int.
                int gridHeight = (int) WidgetUtilsKt.dipToPixels(ctx, widgetHeight);
                RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_item_image);
                views.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(style.getBackgroundColor(), style.getBackgroundColor(), girdWidth, gridHeight, 0, style.getCornerRadius(), true, false, true));
                String imageUrl = PrefsHelper.getString(SettingKey.PREF_SPOTIFY_STATUS_TRACK_IMAGE);
                // No stored URL leaves the image view as the layout defines it.
                if (imageUrl != null) {
                    WidgetUtilsKt.loadImageRemote2(appWidgetManager, appWidgetId, views, R.id.image, imageUrl, style.getImageCornerRadius(), null);
                }
                // Fill-in intents are cleared on the three background layers. Only
                // widgetBackground then receives a pending intent.
                views.setOnClickFillInIntent(R.id.widgetRoot, null);
                views.setOnClickFillInIntent(R.id.widgetBackground, null);
                views.setOnClickFillInIntent(R.id.widgetBackgroundShape, null);
                // Background taps fire the configuration intent built for this widget id.
                views.setOnClickPendingIntent(R.id.widgetBackground, WidgetUtilsKt.createControlsConfigurationPendingIntent(this, ctx, appWidgetId));
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        }
        // super is called once, after the loop.
        super.onUpdate(ctx, appWidgetManager, ids);
    }
}
