/*
 * Draws a vertical widget with previous, play/pause and next buttons on a rounded background, all
 * styled from the stored WidgetStyle. For each widget id with a stored style, onUpdate reads the
 * playback flag and both skip flags from preferences. It uses them to choose the play or pause
 * icon, to wire or clear each button's click intent, and to hide the skip buttons that are not
 * allowed. The background takes its width from the host's minimum width and its height from the
 * host's maximum height. onAppWidgetOptionsChanged redraws only that background when sizes change,
 * and both methods then call the base provider.
 */
package com.mk.sign.spotifyv2.widgets.spotify_control;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.mk.baseapp.util.PrefsHelper;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;
import com.mk.sign.spotifyv2.widget.SpotifyWidgetProvider;
import com.mk.sign.spotifyv2.data.container.WidgetStyle;
import com.mk.sign.spotifyv2.settings.SettingKey;

public final class SpotifyControlVerticalWidgetProvider extends SpotifyWidgetProvider {
    public SpotifyControlVerticalWidgetProvider() {
    }

    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // With no stored style for this id, nothing is drawn and only the base provider runs.
        WidgetStyle it = this.getWidgetsDao(ctx).getById(appWidgetId);
        if (it != null) {
            Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
            int minWidth = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinWidth"));
            // The height comes from the maximum-height option while the width uses the
            // minimum-width option. For example, 110 dp wide and 250 dp tall options are
            // converted, then truncated to whole pixels by the cast. Either key defaults to 0 if
            // the host did not report it.
            int minHeight = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMaxHeight"));
            RemoteViews remoteView = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_vertical);
            remoteView.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(it.getBackgroundColor(), it.getBackgroundColor(), minWidth, minHeight, 0, it.getCornerRadius(), true, false, true));
            appWidgetManager.updateAppWidget(appWidgetId, remoteView);
        }

        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // Each id gets its own lookup and RemoteViews, and ids without a stored style are
            // skipped.
            WidgetStyle it = this.getWidgetsDao(ctx).getById(appWidgetId);
            if (it != null) {
                Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
                int minWidth = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinWidth"));
                int minHeight = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMaxHeight"));
                RemoteViews remoteView = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_vertical);
                remoteView.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(it.getBackgroundColor(), it.getBackgroundColor(), minWidth, minHeight, 0, it.getCornerRadius(), true, false, true));
                // The play flag defaults to false, so the play icon shows until a true value is
                // stored.
                remoteView.setImageViewResource(R.id.btnPausePlayIcon, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_STATUS_PLAY, false) ? R.drawable.ic_pause : R.drawable.ic_play);
                remoteView.setImageViewResource(R.id.btnNextIcon, R.drawable.ic_next);
                remoteView.setImageViewResource(R.id.btnPreviousIcon, R.drawable.ic_previous);
                // When a skip flag is false, the container and its icon both get a null intent and
                // ignore taps. With no stored value, the default of true keeps them active.
                remoteView.setOnClickPendingIntent(R.id.btnPrevious, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_PREVIOUS, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_previous") : null);
                remoteView.setOnClickPendingIntent(R.id.btnPreviousIcon, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_PREVIOUS, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_previous") : null);
                remoteView.setOnClickPendingIntent(R.id.btnPlay, WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_play_pause"));
                remoteView.setOnClickPendingIntent(R.id.btnPausePlayIcon, WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_play_pause"));
                remoteView.setOnClickPendingIntent(R.id.btnNext, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_NEXT, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_next") : null);
                remoteView.setOnClickPendingIntent(R.id.btnNextIcon, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_NEXT, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_next") : null);
                // Clears any fill-in intent on the three container views.
                remoteView.setOnClickFillInIntent(R.id.widgetRoot, null);
                remoteView.setOnClickFillInIntent(R.id.widgetBackground, null);
                remoteView.setOnClickFillInIntent(R.id.widgetBackgroundShape, null);
                // INVISIBLE keeps the hidden button's space in the layout, so the play/pause
                // button stays in place when skipping is disabled.
                remoteView.setViewVisibility(R.id.btnPrevious, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_PREVIOUS, true) ? View.VISIBLE : View.INVISIBLE);
                remoteView.setViewVisibility(R.id.btnNext, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_NEXT, true) ? View.VISIBLE : View.INVISIBLE);
                // The color filters tint the fixed icons with the style's per-button colors.
                remoteView.setInt(R.id.btnNextIcon, "setColorFilter", it.getDrawableNextColor());
                remoteView.setInt(R.id.btnPreviousIcon, "setColorFilter", it.getDrawablePrevColor());
                remoteView.setInt(R.id.btnPausePlayIcon, "setColorFilter", it.getDrawablePauseColor());
                // A tap on the background view fires the controls configuration intent for this
                // widget id.
                remoteView.setOnClickPendingIntent(R.id.widgetBackground, WidgetUtilsKt.createControlsConfigurationPendingIntent(this, ctx, appWidgetId));
                // Every setter above is recorded in the RemoteViews and reaches the host only
                // through this push.
                appWidgetManager.updateAppWidget(appWidgetId, remoteView);
            }
        }

        super.onUpdate(ctx, appWidgetManager, appWidgetIds);
    }

}
