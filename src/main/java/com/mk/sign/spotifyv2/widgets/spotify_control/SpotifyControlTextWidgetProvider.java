/*
 * Draws a text-and-controls widget that shows the current track title and subtitle above previous,
 * play/pause and next buttons. For each widget id with a stored WidgetStyle, onUpdate combines the
 * style's colors with the playback state kept in preferences: track text, play flag, and whether
 * skipping back or forward is allowed. It uses these to set the icons, click intents and button
 * visibility. The background bitmap takes its width from the host's minimum width but its height
 * from text sizes plus a fixed margin. onAppWidgetOptionsChanged redraws only that background
 * using the same height rule.
 */
package com.mk.sign.spotifyv2.widgets.spotify_control;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.mk.baseapp.util.PrefsHelper;
import com.mk.baseapp.util.TextWatcherUtilsKt;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;
import com.mk.sign.spotifyv2.widget.SpotifyWidgetProvider;
import com.mk.sign.spotifyv2.data.container.WidgetStyle;
import com.mk.sign.spotifyv2.settings.SettingKey;

public final class SpotifyControlTextWidgetProvider extends SpotifyWidgetProvider {
    public SpotifyControlTextWidgetProvider() {
    }

    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        WidgetStyle it = this.getWidgetsDao(ctx).getById(appWidgetId);
        if (it != null) {
            Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
            int minWidth = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinWidth"));
            // The height ignores the host's size and adds the body and caption text sizes to 84
            // dp. For example, 42 px and 36 px plus 252 px from dpToPx(84) give a 330 px
            // background.
            int minHeight = ctx.getResources().getDimensionPixelSize(R.dimen.textSizeBody) + ctx.getResources().getDimensionPixelSize(R.dimen.textSizeCaption) + TextWatcherUtilsKt.dpToPx(84);
            RemoteViews remoteView = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_text);
            remoteView.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(it.getBackgroundColor(), it.getBackgroundColor(), minWidth, minHeight, 0, it.getCornerRadius(), true, false, true));
            appWidgetManager.updateAppWidget(appWidgetId, remoteView);
        }

        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // A null style means this id is skipped entirely.
            WidgetStyle it = this.getWidgetsDao(ctx).getById(appWidgetId);
            if (it != null) {
                Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
                int minWidth = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinWidth"));
                int minHeight = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinHeight"));
                // This replaces the height read from the options just above, so onUpdate and
                // onAppWidgetOptionsChanged draw backgrounds of the same height.
                minHeight = ctx.getResources().getDimensionPixelSize(R.dimen.textSizeBody) + ctx.getResources().getDimensionPixelSize(R.dimen.textSizeCaption) + TextWatcherUtilsKt.dpToPx(84);
                RemoteViews remoteView = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_text);
                remoteView.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(it.getBackgroundColor(), it.getBackgroundColor(), minWidth, minHeight, 0, it.getCornerRadius(), true, false, true));
                // The title and subtitle text come from the stored track status, and their colors
                // come from the style.
                remoteView.setTextViewText(R.id.title, PrefsHelper.getString(SettingKey.PREF_SPOTIFY_STATUS_TRACK_TITLE));
                remoteView.setTextColor(R.id.title, it.getTitleColor());
                remoteView.setTextViewText(R.id.subtitle, PrefsHelper.getString(SettingKey.PREF_SPOTIFY_STATUS_TRACK_SUBTITLE));
                remoteView.setTextColor(R.id.subtitle, it.getSubtitleColor());
                // With no stored playback flag, the default of false shows the play icon.
                remoteView.setImageViewResource(R.id.btnPausePlayIcon, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_STATUS_PLAY, false) ? R.drawable.ic_pause : R.drawable.ic_play);
                remoteView.setImageViewResource(R.id.btnNextIcon, R.drawable.ic_next);
                remoteView.setImageViewResource(R.id.btnPreviousIcon, R.drawable.ic_previous);
                // Each skip flag defaults to true, so the previous and next buttons stay active
                // until a false value is stored. When a flag is false, both the container and its
                // icon get a null intent and do not respond to taps.
                remoteView.setOnClickPendingIntent(R.id.btnPrevious, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_PREVIOUS, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_previous") : null);
                remoteView.setOnClickPendingIntent(R.id.btnPreviousIcon, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_PREVIOUS, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_previous") : null);
                remoteView.setOnClickPendingIntent(R.id.btnPlay, WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_play_pause"));
                remoteView.setOnClickPendingIntent(R.id.btnPausePlayIcon, WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_play_pause"));
                remoteView.setOnClickPendingIntent(R.id.btnNext, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_NEXT, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_next") : null);
                remoteView.setOnClickPendingIntent(R.id.btnNextIcon, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_NEXT, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_next") : null);
                // Clears any fill-in intent on the three container views before the background tap
                // is wired below.
                remoteView.setOnClickFillInIntent(R.id.widgetRoot, null);
                remoteView.setOnClickFillInIntent(R.id.widgetBackground, null);
                remoteView.setOnClickFillInIntent(R.id.widgetBackgroundShape, null);
                // 0 is View.VISIBLE and 4 is View.INVISIBLE. Invisible buttons keep their layout
                // space, so the remaining controls do not move when skipping is disabled.
                remoteView.setViewVisibility(R.id.btnPrevious, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_PREVIOUS, true) ? 0 : 4);
                remoteView.setViewVisibility(R.id.btnNext, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_NEXT, true) ? 0 : 4);
                // Each icon is tinted through its color filter with its own style color.
                remoteView.setInt(R.id.btnNextIcon, "setColorFilter", it.getDrawableNextColor());
                remoteView.setInt(R.id.btnPreviousIcon, "setColorFilter", it.getDrawablePrevColor());
                remoteView.setInt(R.id.btnPausePlayIcon, "setColorFilter", it.getDrawablePauseColor());
                // A tap on the background view fires the controls configuration intent for this
                // widget id.
                remoteView.setOnClickPendingIntent(R.id.widgetBackground, WidgetUtilsKt.createControlsConfigurationPendingIntent(this, ctx, appWidgetId));
                // Nothing reaches the host until this call, so every setter above must run before
                // it.
                appWidgetManager.updateAppWidget(appWidgetId, remoteView);
            }
        }

        super.onUpdate(ctx, appWidgetManager, appWidgetIds);
    }
}
