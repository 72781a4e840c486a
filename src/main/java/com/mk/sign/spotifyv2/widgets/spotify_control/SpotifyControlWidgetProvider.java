/*
 * Builds the home-screen widget with previous, play/pause and next buttons drawn over a rounded
 * background bitmap, producing one RemoteViews per widget id. Both callbacks first look up the
 * widget's stored WidgetStyle and skip any id that has none, then size the background from the
 * widget's reported minimum width. onUpdate reads shared preference flags for the playing state
 * and for whether skipping back or forward is allowed. It uses them to choose the centre icon and
 * to enable or hide the skip buttons. Each callback pushes its views to the AppWidgetManager and
 * then hands off to the SpotifyWidgetProvider superclass.
 */
package com.mk.sign.spotifyv2.widgets.spotify_control;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.mk.baseapp.util.PrefsHelper;
import com.mk.baseapp.util.TextWatcherUtilsKt;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.data.container.WidgetStyle;
import com.mk.sign.spotifyv2.settings.SettingKey;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;
import com.mk.sign.spotifyv2.widget.SpotifyWidgetProvider;

public final class SpotifyControlWidgetProvider extends SpotifyWidgetProvider {
    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A widget with no stored style gets no new views here; only the superclass call below
        // still runs for it.
        WidgetStyle widgetStyle = getWidgetsDao(ctx).getById(appWidgetId);
        if (widgetStyle != null) {
            Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // The options bundle reports the minimum width in dp, and it is converted to pixels
            // for the bitmap width; a missing key reads as 0.
            int dipToPixels = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinWidth"));
            Resources resources = ctx.getResources();
            // The background height is the body text size plus the caption text size plus 84 dp,
            // unlike the fixed 56 dp height used in onUpdate.
            int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.textSizeBody) + ctx.getResources().getDimensionPixelSize(R.dimen.textSizeCaption) + TextWatcherUtilsKt.dpToPx(84);
            RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control);
            // The style's background colour is passed for both colour arguments, together with the
            // style's corner radius.
            remoteViews.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(widgetStyle.getBackgroundColor(), widgetStyle.getBackgroundColor(), dipToPixels, dimensionPixelSize, 0, widgetStyle.getCornerRadius(), true, false, true));
            // updateAppWidget sets this RemoteViews as the widget's full view, and this one
            // carries only the background bitmap.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] ids) {
        // Each id is handled on its own; ids without a stored style are skipped but still passed
        // to the superclass at the end.
        for (int appWidgetId : ids) {
            WidgetStyle widgetStyle = getWidgetsDao(ctx).getById(appWidgetId);
            if (widgetStyle != null) {
                Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
                int dipToPixels = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinWidth"));
                // This is the fixed 56 dp background height for this layout.
                int dpToPx = TextWatcherUtilsKt.dpToPx(56);
                RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control);
                remoteViews.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(widgetStyle.getBackgroundColor(), widgetStyle.getBackgroundColor(), dipToPixels, dpToPx, 0, widgetStyle.getCornerRadius(), true, false, true));
                // The play flag defaults to false, so the button shows the play icon until a
                // playing status is stored; while playing it shows the pause icon.
                int playPauseIcon = PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_STATUS_PLAY, false) ? R.drawable.ic_pause : R.drawable.ic_play;
                remoteViews.setImageViewResource(R.id.btnPausePlayIcon, playPauseIcon);
                remoteViews.setImageViewResource(R.id.btnNextIcon, R.drawable.ic_next);
                remoteViews.setImageViewResource(R.id.btnPreviousIcon, R.drawable.ic_previous);
                SettingKey settingKey = SettingKey.PREF_SPOTIFY_CAN_SKIP_PREVIOUS;
                // The button and its icon get the same pending intent, so a tap on either fires
                // the action; when the skip flag is false (it defaults to true), the click is
                // cleared by passing null.
                remoteViews.setOnClickPendingIntent(R.id.btnPrevious, PrefsHelper.getBooleanOrDefault(settingKey, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_previous") : null);
                remoteViews.setOnClickPendingIntent(R.id.btnPreviousIcon, PrefsHelper.getBooleanOrDefault(settingKey, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_previous") : null);
                // Play/pause stays clickable whatever the skip settings are.
                remoteViews.setOnClickPendingIntent(R.id.btnPlay, WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_play_pause"));
                remoteViews.setOnClickPendingIntent(R.id.btnPausePlayIcon, WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_play_pause"));
                SettingKey settingKey2 = SettingKey.PREF_SPOTIFY_CAN_SKIP_NEXT;
                remoteViews.setOnClickPendingIntent(R.id.btnNext, PrefsHelper.getBooleanOrDefault(settingKey2, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_next") : null);
                remoteViews.setOnClickPendingIntent(R.id.btnNextIcon, PrefsHelper.getBooleanOrDefault(settingKey2, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_next") : null);
                // Fill-in intents on the root and on both background layers are cleared with null.
                remoteViews.setOnClickFillInIntent(R.id.widgetRoot, null);
                remoteViews.setOnClickFillInIntent(R.id.widgetBackground, null);
                remoteViews.setOnClickFillInIntent(R.id.widgetBackgroundShape, null);
                // 0 and 4 are View.VISIBLE and View.INVISIBLE; an invisible button keeps its
                // space, so the other controls don't shift when skipping is disallowed.
                int nextVisibility = 0;
                remoteViews.setViewVisibility(R.id.btnPrevious, PrefsHelper.getBooleanOrDefault(settingKey, true) ? 0 : 4);
                if (!PrefsHelper.getBooleanOrDefault(settingKey2, true)) {
                    nextVisibility = 4;
                }
                remoteViews.setViewVisibility(R.id.btnNext, nextVisibility);
                // Each icon is tinted through ImageView.setColorFilter(int) with its own colour
                // from the style.
                remoteViews.setInt(R.id.btnNextIcon, "setColorFilter", widgetStyle.getDrawableNextColor());
                remoteViews.setInt(R.id.btnPreviousIcon, "setColorFilter", widgetStyle.getDrawablePrevColor());
                remoteViews.setInt(R.id.btnPausePlayIcon, "setColorFilter", widgetStyle.getDrawablePauseColor());
                // A tap on the background opens the controls configuration for this widget id.
                remoteViews.setOnClickPendingIntent(R.id.widgetBackground, WidgetUtilsKt.createControlsConfigurationPendingIntent(this, ctx, appWidgetId));
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        }
        // The superclass runs once, after every id has been rebuilt.
        super.onUpdate(ctx, appWidgetManager, ids);
    }
}
