/*
 * Draws a single play/pause button widget from the stored WidgetStyle and the shared playback
 * preferences. onUpdate builds the full RemoteViews for each widget id: a rounded background
 * bitmap sized from the host's reported minimum size, a play or pause icon picked from the stored
 * playback flag and tinted with the style's pause color, and tap targets for the play/pause action
 * and the controls configuration. onAppWidgetOptionsChanged runs when the host reports new sizes
 * and redraws only the background bitmap. Both methods skip ids with no stored style and then hand
 * off to the base provider.
 */
package com.mk.sign.spotifyv2.widgets.spotify_control;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.mk.baseapp.util.PrefsHelper;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;
import com.mk.sign.spotifyv2.widget.SpotifyWidgetProvider;
import com.mk.sign.spotifyv2.data.container.WidgetStyle;
import com.mk.sign.spotifyv2.settings.SettingKey;

public final class SpotifyControlItemPlayWidgetProvider extends SpotifyWidgetProvider {
    public SpotifyControlItemPlayWidgetProvider() {
    }

    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A null result means no style is stored for this id, so nothing is drawn and only the
        // base provider runs.
        WidgetStyle it = this.getWidgetsDao(ctx).getById(appWidgetId);
        if (it != null) {
            Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // The host reports sizes under these option keys in dp, and Bundle.getInt gives 0 when
            // a key is absent. The cast truncates the float from dipToPixels, so 219.9 becomes
            // 219.
            int minWidth = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinWidth"));
            int minHeight = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinHeight"));
            RemoteViews remoteView = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_item_play);
            // The background color fills both color arguments, so the shape is one solid color
            // with the style's corner radius.
            remoteView.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(it.getBackgroundColor(), it.getBackgroundColor(), minWidth, minHeight, 0, it.getCornerRadius(), true, false, true));
            appWidgetManager.updateAppWidget(appWidgetId, remoteView);
        }

        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets its own style lookup and its own RemoteViews, so widgets of this type can
        // be styled independently.
        for (int appWidgetId : appWidgetIds) {
            WidgetStyle it = this.getWidgetsDao(ctx).getById(appWidgetId);
            if (it != null) {
                Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
                int minWidth = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinWidth"));
                int minHeight = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinHeight"));
                RemoteViews remoteView = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_item_play);
                remoteView.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(it.getBackgroundColor(), it.getBackgroundColor(), minWidth, minHeight, 0, it.getCornerRadius(), true, false, true));
                // With no stored playback flag, the default of false shows the play icon.
                remoteView.setImageViewResource(R.id.btnPausePlayIcon, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_STATUS_PLAY, false) ? R.drawable.ic_pause : R.drawable.ic_play);
                // The button container and its icon get the same play/pause intent, so a tap on
                // either one triggers the action.
                remoteView.setOnClickPendingIntent(R.id.btnPlay, WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_play_pause"));
                remoteView.setOnClickPendingIntent(R.id.btnPausePlayIcon, WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_play_pause"));
                remoteView.setOnClickFillInIntent(R.id.widgetRoot, null);
                remoteView.setOnClickFillInIntent(R.id.widgetBackground, null);
                remoteView.setOnClickFillInIntent(R.id.widgetBackgroundShape, null);
                remoteView.setInt(R.id.btnPausePlayIcon, "setColorFilter", it.getDrawablePauseColor());
                remoteView.setOnClickPendingIntent(R.id.widgetBackground, WidgetUtilsKt.createControlsConfigurationPendingIntent(this, ctx, appWidgetId));
                // RemoteViews only records the calls above and nothing reaches the host until this
                // push, so any new setter must come before it.
                appWidgetManager.updateAppWidget(appWidgetId, remoteView);
            }
        }

        super.onUpdate(ctx, appWidgetManager, appWidgetIds);
    }
}
