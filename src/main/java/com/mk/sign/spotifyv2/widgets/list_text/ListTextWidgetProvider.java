/*
 * Draws the text-list variant of the home-screen widget from the settings stored per widget id,
 * using the widget_list_text layout and rows from ListTextWidgetService. onUpdate assembles the
 * complete view tree for each id: background and bar images sized to the host's reported
 * dimensions, the bound list with its click template and empty view, the optional title and
 * configuration taps, and then replaces the widget's views. On resize, onAppWidgetOptionsChanged
 * rebuilds only the images, bar visibility and title and merges them in. Ids with no stored
 * settings are left alone in both paths, and the superclass runs last in each.
 */
package com.mk.sign.spotifyv2.widgets.list_text;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.mk.baseapp.util.TextWatcherUtilsKt;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;
import com.mk.sign.spotifyv2.widget.ContainerWidgetProvider;
import com.mk.sign.spotifyv2.data.container.ContentContainer;
import com.mk.sign.spotifyv2.data.container.WidgetSettings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ListTextWidgetProvider extends ContainerWidgetProvider {
    public ListTextWidgetProvider() {
    }

    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        // No settings row for this id means the widget is not redrawn here; the superclass call
        // still runs.
        WidgetSettings widgetSettings = this.getWidgetDao(ctx).getById(appWidgetId);
        if (widgetSettings != null) {
            // Reads the manager's stored options for the id, not newOptions; an absent key yields
            // 0.
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // Pixel values are truncated by the cast, e.g. 250.7 becomes 250; the background uses
            // minimum width and maximum height.
            int minWidth = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMinWidth"));
            int maxHeight = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMaxHeight"));
            RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.widget_list_text);
            // 40 dp when the bar is on; this height is shared by both images so they line up.
            int controlBarHeight = widgetSettings.getWidgetControlBar() ? TextWatcherUtilsKt.dpToPx(40) : TextWatcherUtilsKt.dpToPx(0);
            Bitmap mainBitmap = WidgetUtilsKt.createRoundedBitmap(
                    widgetSettings.getWidgetBackgroundColor(),
                    widgetSettings.getWidgetControlBarColor(),
                    minWidth, maxHeight, controlBarHeight,
                    widgetSettings.getWidgetRoundedCornerSize(),
                    true, widgetSettings.getWidgetControlBar(), false);
            // This bitmap is the bar strip alone: widget width by controlBarHeight, with all
            // trailing flags off.
            Bitmap controlBitmap = WidgetUtilsKt.createRoundedBitmap(
                    widgetSettings.getWidgetBackgroundColor(),
                    widgetSettings.getWidgetControlBarColor(),
                    minWidth, controlBarHeight, controlBarHeight,
                    widgetSettings.getWidgetRoundedCornerSize(),
                    false, false, false);
            remoteViews.setImageViewBitmap(R.id.widgetBackgroundShape, mainBitmap);
            remoteViews.setImageViewBitmap(R.id.widgetControlsContainerShape, controlBitmap);
            // GONE removes the bar from layout entirely instead of leaving an empty gap.
            remoteViews.setViewVisibility(R.id.widgetControlsContainer, widgetSettings.getWidgetControlBar() ? View.VISIBLE : View.GONE);
            if (widgetSettings.getWidgetControlBarTitle()) {
                // The title always comes from the first container id; an empty id list gives null
                // here rather than an exception.
                String id = CollectionsKt.firstOrNull(widgetSettings.getContainerIds());
                if (id != null) {
                    // When the id resolves to no stored container the title is hidden.
                    ContentContainer con = this.getContainerDao(ctx).getById(id);
                    if (con != null) {
                        ContentContainer container  = con;
                        remoteViews.setViewVisibility(R.id.widgetTitle, View.VISIBLE);
                        remoteViews.setTextColor(R.id.widgetTitle, widgetSettings.getWidgetControlBarContentColor());
                        remoteViews.setTextViewText(R.id.widgetTitle, container.getTitle());
                    } else {
                        remoteViews.setViewVisibility(R.id.widgetTitle, View.GONE);
                    }
                }
            } else {
                remoteViews.setViewVisibility(R.id.widgetTitle, View.GONE);
            }
            // This update does not rebind the adapter, the empty view or the click intents that
            // onUpdate sets, so it merges into the widget's views instead of replacing them.
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
        }
        // Reached whether or not settings existed, after any partial update.
        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onReceive(Context ctx, Intent intent){
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Standard broadcast dispatch runs first, then the shared handler receives the intent with
        // this provider's class.
        super.onReceive(ctx, intent);
        WidgetUtilsKt.handleOnReceive(this, ListTextWidgetProvider.class, intent, ctx);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "ids");
        // Every id is processed independently; those without settings are skipped and their views
        // stay as they were.
        for(int appWidgetId : appWidgetIds) {
            WidgetSettings widgetSettings = this.getWidgetDao(ctx).getById(appWidgetId);
            if (widgetSettings != null) {
                Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
                int minWidth = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMinWidth"));
                int maxHeight = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMaxHeight"));
                RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.widget_list_text);
                int controlBarHeight = widgetSettings.getWidgetControlBar() ? TextWatcherUtilsKt.dpToPx(40) : TextWatcherUtilsKt.dpToPx(0);
                Bitmap mainBitmap = WidgetUtilsKt.createRoundedBitmap(
                        widgetSettings.getWidgetBackgroundColor(),
                        widgetSettings.getWidgetControlBarColor(),
                        minWidth, maxHeight, controlBarHeight,
                        widgetSettings.getWidgetRoundedCornerSize(),
                        true, widgetSettings.getWidgetControlBar(), false);
                Bitmap controlBitmap = WidgetUtilsKt.createRoundedBitmap(
                        widgetSettings.getWidgetBackgroundColor(),
                        widgetSettings.getWidgetControlBarColor(),
                        minWidth, controlBarHeight, controlBarHeight,
                        widgetSettings.getWidgetRoundedCornerSize(),
                        false, false, false);
                remoteViews.setImageViewBitmap(R.id.widgetBackgroundShape, mainBitmap);
                remoteViews.setImageViewBitmap(R.id.widgetControlsContainerShape, controlBitmap);
                remoteViews.setViewVisibility(R.id.widgetControlsContainer, widgetSettings.getWidgetControlBar() ? View.VISIBLE : View.GONE);
                // Binds the list to ListTextWidgetService for this widget id; the service builds
                // the rows.
                WidgetUtilsKt.bindRemoteAdapter(ctx, ListTextWidgetService.class, R.id.container, remoteViews, appWidgetId);
                // One template serves every row; each row's fill-in intent is merged into it on
                // tap.
                remoteViews.setPendingIntentTemplate(R.id.container, WidgetUtilsKt.createEntryClickPendingIntent(this, ctx));
                // When the adapter holds no items the host shows R.id.empty in place of the list.
                remoteViews.setEmptyView(R.id.container, R.id.empty);
                // A tap on the empty view sends the update pending intent.
                remoteViews.setOnClickPendingIntent(R.id.empty, WidgetUtilsKt.createUpdatePendingIntent(this, ctx));
                if (widgetSettings.getWidgetControlBarTitle()) {
                    String id = CollectionsKt.firstOrNull(widgetSettings.getContainerIds());
                    if (id != null) {
                        ContentContainer con = this.getContainerDao(ctx).getById(id);
                        if (con != null) {
                            ContentContainer container  = con;
                            remoteViews.setViewVisibility(R.id.widgetTitle, View.VISIBLE);
                            remoteViews.setTextColor(R.id.widgetTitle, widgetSettings.getWidgetControlBarContentColor());
                            remoteViews.setTextViewText(R.id.widgetTitle, container.getTitle());
                        } else {
                            remoteViews.setViewVisibility(R.id.widgetTitle, View.GONE);
                        }
                    }
                } else {
                    remoteViews.setViewVisibility(R.id.widgetTitle, View.GONE);
                }

                // The bar and the background both lead to configuration for this widget id.
                remoteViews.setOnClickPendingIntent(R.id.widgetControlsContainer, WidgetUtilsKt.createConfigurationPendingIntent(this, ctx, appWidgetId));
                remoteViews.setOnClickPendingIntent(R.id.widgetBackground, WidgetUtilsKt.createConfigurationPendingIntent(this, ctx, appWidgetId));
                // Replaces the widget's views outright, so the adapter, template, empty view and
                // clicks must all be set in this path.
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        }
        // Invoked once, after the loop over all ids.
        super.onUpdate(ctx, appWidgetManager, appWidgetIds);
    }
}
