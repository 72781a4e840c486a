/*
 * Draws a single previous-track button widget from the stored WidgetStyle and the shared skip
 * preference. For each widget id with a stored style, onUpdate builds a rounded background bitmap
 * sized from the host's minimum size, sets a fixed previous icon tinted with the style's previous
 * color, and wires taps to the previous action and the controls configuration.
 * onAppWidgetOptionsChanged redraws only the background when the host reports new sizes. Ids
 * without a stored style are skipped, and the base provider is always called afterwards.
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

public final class SpotifyControlItemPrevWidgetProvider extends SpotifyWidgetProvider {
    public SpotifyControlItemPrevWidgetProvider() {
    }

    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // With no stored style for this id, nothing is redrawn and only the base provider runs.
        WidgetStyle it = this.getWidgetsDao(ctx).getById(appWidgetId);
        if (it != null) {
            Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // These option values are in dp and default to 0 when missing. The cast drops the
            // fraction of the converted pixel value, so 164.6 becomes 164.
            int minWidth = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinWidth"));
            int minHeight = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinHeight"));
            RemoteViews remoteView = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_item_previous);
            remoteView.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(it.getBackgroundColor(), it.getBackgroundColor(), minWidth, minHeight, 0, it.getCornerRadius(), true, false, true));
            appWidgetManager.updateAppWidget(appWidgetId, remoteView);
        }

        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // Each id is looked up on its own, so a missing style for one id does not stop the
            // others from being drawn.
            WidgetStyle it = this.getWidgetsDao(ctx).getById(appWidgetId);
            if (it != null) {
                Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
                int minWidth = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinWidth"));
                int minHeight = (int) WidgetUtilsKt.dipToPixels(ctx, appWidgetOptions.getInt("appWidgetMinHeight"));
                RemoteViews remoteView = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_item_previous);
                remoteView.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(it.getBackgroundColor(), it.getBackgroundColor(), minWidth, minHeight, 0, it.getCornerRadius(), true, false, true));
                // The icon is fixed, unlike the play widget's, so only the click wiring depends on
                // playback state.
                remoteView.setImageViewResource(R.id.btnPreviousIcon, R.drawable.ic_previous);
                // When PREF_SPOTIFY_CAN_SKIP_PREVIOUS is false, the click intent is null and the
                // button gets no click action. With no stored value, the default of true keeps it
                // active. The flag is read separately for each of the two views.
                remoteView.setOnClickPendingIntent(R.id.btnPrevious, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_PREVIOUS, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_previous") : null);
                remoteView.setOnClickPendingIntent(R.id.btnPreviousIcon, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_PREVIOUS, true) ? WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_previous") : null);
                remoteView.setOnClickFillInIntent(R.id.widgetRoot, null);
                remoteView.setOnClickFillInIntent(R.id.widgetBackground, null);
                remoteView.setOnClickFillInIntent(R.id.widgetBackgroundShape, null);
                // The color filter tints the icon with the style's previous color instead of
                // swapping the drawable.
                remoteView.setInt(R.id.btnPreviousIcon, "setColorFilter", it.getDrawablePrevColor());
                remoteView.setOnClickPendingIntent(R.id.widgetBackground, WidgetUtilsKt.createControlsConfigurationPendingIntent(this, ctx, appWidgetId));
                // The RemoteViews is sent to the host only after every setter has been recorded.
                appWidgetManager.updateAppWidget(appWidgetId, remoteView);
            }
        }

        super.onUpdate(ctx, appWidgetManager, appWidgetIds);
    }

}
