/*
 * Draws the Spotify control widget with the artwork on the left, using the per-widget WidgetStyle
 * from getWidgetsDao and the track state stored in PrefsHelper. onUpdate builds the full view for
 * each id: rounded background, title, subtitle, artwork, play or pause icon, previous and next
 * buttons gated by the skip flags, icon tints and a background tap target.
 * onAppWidgetOptionsChanged runs on resize and pushes a view that holds only a regenerated
 * background bitmap sized to the new minimum width. Ids with no stored style are left untouched by
 * both methods.
 */
package com.mk.sign.spotifyv2.widgets.spotify_control;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.mk.baseapp.util.PrefsHelper;
import com.mk.baseapp.util.TextWatcherUtilsKt;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.data.container.WidgetStyle;
import com.mk.sign.spotifyv2.settings.SettingKey;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;
import com.mk.sign.spotifyv2.widget.SpotifyWidgetProvider;

public final class SpotifyControlImageLeftWidgetProvider extends SpotifyWidgetProvider {

    /**
     * A resize only changes the width. The height is the same fixed sum used by onUpdate, so only
     * the bitmap's width follows the new size. super runs whether or not a style was found.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        WidgetStyle style = getWidgetsDao(ctx).getById(appWidgetId);
        if (style != null) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // The minimum width arrives as an int in dp and is widened to float for dipToPixels.
            // The pixel result is then truncated to int.
            float widgetWidth2 = options.getInt("appWidgetMinWidth");
            int girdWidth = (int) WidgetUtilsKt.dipToPixels(ctx, widgetWidth2);
            // The height ignores the options bundle. For example, with dimensions of 48 and 36 px
            // and dpToPx(84) returning 252, the height is 336 px.
            int widgetHeight = ctx.getResources().getDimensionPixelSize(R.dimen.textSizeBody) + ctx.getResources().getDimensionPixelSize(R.dimen.textSizeCaption) + TextWatcherUtilsKt.dpToPx(84);
            int gridHeight = widgetHeight;
            RemoteViews views2 = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_image_left);
            views2.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(style.getBackgroundColor(), style.getBackgroundColor(), girdWidth, gridHeight, 0, style.getCornerRadius(), true, false, true));
            appWidgetManager.updateAppWidget(appWidgetId, views2);
        }
        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, bundle);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] ids) {
        for (int appWidgetId : ids) {
            // An id with no stored style gets no updateAppWidget call and keeps whatever view it
            // last had.
            WidgetStyle style = getWidgetsDao(ctx).getById(appWidgetId);
            if (style != null) {
                Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
                float widgetWidth = options.getInt("appWidgetMinWidth");
                int girdWidth = (int) WidgetUtilsKt.dipToPixels(ctx, widgetWidth);
                float widgetHeight2 = options.getInt("appWidgetMinHeight");
                WidgetUtilsKt.dipToPixels(ctx, widgetHeight2);
                // This is the same fixed height as the resize path, so both bitmaps share it:
                // dimensions of 40 and 30 px plus 168 from dpToPx give 238 px.
                int widgetHeight = ctx.getResources().getDimensionPixelSize(R.dimen.textSizeBody) + ctx.getResources().getDimensionPixelSize(R.dimen.textSizeCaption) + TextWatcherUtilsKt.dpToPx(84);
                int gridHeight = widgetHeight;
                RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.widget_spotify_control_image_left);
                views.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(style.getBackgroundColor(), style.getBackgroundColor(), girdWidth, gridHeight, 0, style.getCornerRadius(), true, false, true));
                views.setTextViewText(R.id.title, PrefsHelper.getString(SettingKey.PREF_SPOTIFY_STATUS_TRACK_TITLE));
                views.setTextColor(R.id.title, style.getTitleColor());
                String imageUrl = PrefsHelper.getString(SettingKey.PREF_SPOTIFY_STATUS_TRACK_IMAGE);
                // Artwork is requested only when a URL is stored; otherwise the image view keeps
                // what the layout defines.
                if (imageUrl != null) {
                    WidgetUtilsKt.loadImageRemote2(appWidgetManager, appWidgetId, views, R.id.image, imageUrl, style.getImageCornerRadius(), null);
                }
                views.setTextViewText(R.id.subtitle, PrefsHelper.getString(SettingKey.PREF_SPOTIFY_STATUS_TRACK_SUBTITLE));
                views.setTextColor(R.id.subtitle, style.getSubtitleColor());
                // The play flag defaults to false, so before any playback state is stored the icon
                // is the play drawable.
                views.setImageViewResource(R.id.btnPausePlayIcon, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_STATUS_PLAY, false) ? R.drawable.ic_pause : R.drawable.ic_play);
                views.setImageViewResource(R.id.btnNextIcon, R.drawable.ic_next);
                views.setImageViewResource(R.id.btnPreviousIcon, R.drawable.ic_previous);
                // The skip flags default to true, so controls stay live until a false value is
                // stored. When previous is disallowed, both the button area and its icon get a
                // null pending intent and taps on either do nothing. Otherwise both carry the same
                // action_previous intent.
                PendingIntent previousIntent;
                if (!PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_PREVIOUS, true)) {
                    previousIntent = null;
                } else {
                    previousIntent = WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_previous");
                }
                views.setOnClickPendingIntent(R.id.btnPrevious, previousIntent);
                PendingIntent previousIconIntent;
                if (PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_PREVIOUS, true)) {
                    previousIconIntent = WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_previous");
                } else {
                    previousIconIntent = null;
                }
                views.setOnClickPendingIntent(R.id.btnPreviousIcon, previousIconIntent);
                // Play/pause is always wired, on both the container and the icon, whatever the
                // skip flags say.
                views.setOnClickPendingIntent(R.id.btnPlay, WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_play_pause"));
                views.setOnClickPendingIntent(R.id.btnPausePlayIcon, WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_play_pause"));
                PendingIntent nextIntent;
                if (!PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_NEXT, true)) {
                    nextIntent = null;
                } else {
                    nextIntent = WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_next");
                }
                views.setOnClickPendingIntent(R.id.btnNext, nextIntent);
                PendingIntent nextIconIntent;
                if (PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_NEXT, true)) {
                    nextIconIntent = WidgetUtilsKt.createActionPendingIntent(this, ctx, appWidgetId, "action_next");
                } else {
                    nextIconIntent = null;
                }
                views.setOnClickPendingIntent(R.id.btnNextIcon, nextIconIntent);
                // Clears the fill-in intents on the three background layers before
                // widgetBackground receives its own pending intent below.
                views.setOnClickFillInIntent(R.id.widgetRoot, null);
                views.setOnClickFillInIntent(R.id.widgetBackground, null);
                views.setOnClickFillInIntent(R.id.widgetBackgroundShape, null);
                boolean canSkipPrevious = true;
                int previousButtonId = R.id.btnPrevious;
                if (!PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_PREVIOUS, true)) {
                    canSkipPrevious = false;
                }
                // INVISIBLE, rather than GONE, keeps the hidden button's space. The next button's
                // literals 0 and 4 are the values of View.VISIBLE and View.INVISIBLE.
                views.setViewVisibility(previousButtonId, canSkipPrevious ? View.VISIBLE : View.INVISIBLE);
                views.setViewVisibility(R.id.btnNext, PrefsHelper.getBooleanOrDefault(SettingKey.PREF_SPOTIFY_CAN_SKIP_NEXT, true) ? 0 : 4);
                // setColorFilter is invoked by name on each icon with the style's int color, so
                // each control is tinted separately.
                views.setInt(R.id.btnNextIcon, "setColorFilter", style.getDrawableNextColor());
                views.setInt(R.id.btnPreviousIcon, "setColorFilter", style.getDrawablePrevColor());
                views.setInt(R.id.btnPausePlayIcon, "setColorFilter", style.getDrawablePauseColor());
                // Tapping the background fires the pending intent from
                // createControlsConfigurationPendingIntent for this widget id.
                views.setOnClickPendingIntent(R.id.widgetBackground, WidgetUtilsKt.createControlsConfigurationPendingIntent(this, ctx, appWidgetId));
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
        }
        // super runs once after all ids, including those skipped for a missing style.
        super.onUpdate(ctx, appWidgetManager, ids);
    }
}
