/*
 * Draws a one-button widget holding only a skip-to-next control over a rounded background. The
 * bitmap is sized from the minimum width and minimum height in the options, so unlike the two-line
 * control widgets it follows the host's reported height. onAppWidgetOptionsChanged redraws just
 * that background when the size changes. The next action is wired only while the can-skip-next
 * flag allows it, the icon takes the style's next color, and the background opens configuration.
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

public final class SpotifyControlItemNextWidgetProvider extends SpotifyWidgetProvider {

    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        WidgetStyle style = getWidgetsDao(ctx).getById(appWidgetId);
        if (style != null) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            float widgetWidth2 = options.getInt("appWidgetMinWidth");
            int girdWidth = (int) WidgetUtilsKt.dipToPixels(ctx, widgetWidth2);
            // The height comes from the options here. For example, a minimum height of 40 dp is
            // passed as 40.0f, and the pixel result is truncated to int.
            float widgetHeight = options.getInt("appWidgetMinHeight");
            int gridHeight = (int) WidgetUtilsKt.dipToPixels(ctx, widgetHeight);
            RemoteViews views2 = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_item_next);
            views2.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(style.getBackgroundColor(), style.getBackgroundColor(), girdWidth, gridHeight, 0, style.getCornerRadius(), true, false, true));
            appWidgetManager.updateAppWidget(appWidgetId, views2);
        }
        // super runs whether or not a style was found.
        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, bundle);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] ids) {
        for (int appWidgetId : ids) {
            // No stored style means no update for this id.
            WidgetStyle style = getWidgetsDao(ctx).getById(appWidgetId);
            if (style != null) {
                Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
                float widgetWidth2 = options.getInt("appWidgetMinWidth");
                int girdWidth = (int) WidgetUtilsKt.dipToPixels(ctx, widgetWidth2);
                float widgetHeight = options.getInt("appWidgetMinHeight");
                int gridHeight = (int) WidgetUtilsKt.dipToPixels(ctx, widgetHeight);
                RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_item_next);
                views.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(style.getBackgroundColor(), style.getBackgroundColor(), girdWidth, gridHeight, 0, style.getCornerRadius(), true, false, true));
                views.setImageViewResource(R.id.btnNextIcon, R.drawable.ic_next);

                // The flag defaults to true. When it is false, both the button and its icon get a
                // null pending intent and taps do nothing. Unlike the larger widgets, btnNext
                // stays visible either way, because no visibility call is made.
                views.setOnClickPendingIntent(R.id.btnNext, !PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_NEXT, true) ? null : WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_next"));
                views.setOnClickPendingIntent(R.id.btnNextIcon, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_NEXT, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_next") : null);
                // Fill-in intents on the three background layers are cleared before the background
                // gets its configuration intent.
                views.setOnClickFillInIntent(R.id.widgetRoot, null);
                views.setOnClickFillInIntent(R.id.widgetBackground, null);
                views.setOnClickFillInIntent(R.id.widgetBackgroundShape, null);
                // Tints only the next icon, with the style's next color, through setColorFilter
                // called by name.
                views.setInt(R.id.btnNextIcon, "setColorFilter", style.getDrawableNextColor());
                // Background taps fire the configuration intent for this id.
                views.setOnClickPendingIntent(R.id.widgetBackground, WidgetUtilsKt.createControlsConfigurationPendingIntent(this, ctx, appWidgetId));
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        }
        // super runs once after every id has been processed.
        super.onUpdate(ctx, appWidgetManager, ids);
    }
}
