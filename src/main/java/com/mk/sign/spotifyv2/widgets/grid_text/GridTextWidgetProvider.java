/*
 * Drives a home-screen app widget whose collection view is filled by GridTextWidgetService,
 * drawing its background, control bar and title from the WidgetSettings stored for each widget id.
 * A full update (onUpdate) binds the adapter and all click intents and replaces the widget's
 * views. A resize (onAppWidgetOptionsChanged) only redraws the bitmaps that depend on size and
 * refreshes the title, then merges them in. Settings and container titles come from DAOs held by
 * the parent, and ids with no settings are left untouched on both paths.
 */
package com.mk.sign.spotifyv2.widgets.grid_text;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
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

/**
 * Keeps no state of its own; each callback reloads settings, so edits made elsewhere show on the
 * next update.
 */
public final class GridTextWidgetProvider extends ContainerWidgetProvider {
    public GridTextWidgetProvider() {
    }

    /**
     * Size comes from appWidgetManager's current options, not from newOptions. Without settings
     * for the id, only the parent call runs.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        WidgetSettings widgetSettings = this.getWidgetDao(ctx).getById(appWidgetId);
        if (widgetSettings != null) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // The minimum width and maximum height are converted from dp and truncated by the
            // cast, for example 412.9 px to 412.
            int width = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMinWidth"));
            int height = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMaxHeight"));
            RemoteViews widget = new RemoteViews(ctx.getPackageName(), R.layout.widget_grid_text);
            // The bar is 40 dp in pixels when enabled and 0 otherwise; the same value sizes the
            // bar shape and the bar area inside the background.
            int size = widgetSettings.getWidgetControlBar() ? TextWatcherUtilsKt.dpToPx(40) : TextWatcherUtilsKt.dpToPx(0);
            widget.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(widgetSettings.getWidgetBackgroundColor(), widgetSettings.getWidgetControlBarColor(), width, height, size, widgetSettings.getWidgetRoundedCornerSize(), true, widgetSettings.getWidgetControlBar(), false));
            // The bar bitmap is full width but only size tall, so with the bar off its height is
            // 0.
            widget.setImageViewBitmap(R.id.widgetControlsContainerShape, WidgetUtilsKt.createRoundedBitmap(widgetSettings.getWidgetBackgroundColor(), widgetSettings.getWidgetControlBarColor(), width, size, size, widgetSettings.getWidgetRoundedCornerSize(), false, false, false));
            // 0 means View.VISIBLE and 8 means View.GONE.
            widget.setViewVisibility(R.id.widgetControlsContainer, widgetSettings.getWidgetControlBar() ? 0 : 8);
            if (widgetSettings.getWidgetControlBarTitle()) {
                // Only the first linked container names the widget. If there are no ids, the
                // title's visibility is left as the layout sets it.
                String containerId = CollectionsKt.firstOrNull(widgetSettings.getContainerIds());
                if (containerId != null) {
                    ContentContainer container = this.getContainerDao(ctx).getById(containerId);
                    if (container != null) {
                        widget.setViewVisibility(R.id.widgetTitle, View.VISIBLE);
                        widget.setTextColor(R.id.widgetTitle, widgetSettings.getWidgetControlBarContentColor());
                        widget.setTextViewText(R.id.widgetTitle, container.getTitle());
                    } else {
                        // A missing container hides the title.
                        widget.setViewVisibility(R.id.widgetTitle, View.GONE);
                    }
                }
            } else {
                widget.setViewVisibility(R.id.widgetTitle, View.GONE);
            }

            // This path does not rebind the adapter or the click intents. Only the shapes and the
            // title are refreshed, merged into the widget's views.
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, widget);
        }

        // Parent handling follows the partial update in every case.
        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The base class processes the broadcast before the shared handler, which is given this
        // provider's class.
        super.onReceive(ctx, intent);
        WidgetUtilsKt.handleOnReceive(this, GridTextWidgetProvider.class, intent, ctx);
    }

    /**
     * Rebuilds every listed widget from scratch; ids without settings get no update here.
     */
    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] ids) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(ids, "ids");
        int[] widgetIds = ids;
        int count = ids.length;

        for(int index = 0; index < count; ++index) {
            int appWidgetId = widgetIds[index];
            WidgetSettings widgetSettings = this.getWidgetDao(ctx).getById(appWidgetId);
            if (widgetSettings != null) {
                Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
                int width = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMinWidth"));
                int height = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMaxHeight"));
                RemoteViews widget = new RemoteViews(ctx.getPackageName(), R.layout.widget_grid_text);
                int size = widgetSettings.getWidgetControlBar() ? TextWatcherUtilsKt.dpToPx(40) : TextWatcherUtilsKt.dpToPx(0);
                widget.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(widgetSettings.getWidgetBackgroundColor(), widgetSettings.getWidgetControlBarColor(), width, height, size, widgetSettings.getWidgetRoundedCornerSize(), true, widgetSettings.getWidgetControlBar(), false));
                widget.setImageViewBitmap(R.id.widgetControlsContainerShape, WidgetUtilsKt.createRoundedBitmap(widgetSettings.getWidgetBackgroundColor(), widgetSettings.getWidgetControlBarColor(), width, size, size, widgetSettings.getWidgetRoundedCornerSize(), false, false, false));
                widget.setViewVisibility(R.id.widgetControlsContainer, widgetSettings.getWidgetControlBar() ? 0 : 8);
                // Attaches GridTextWidgetService to R.id.container for this widget id.
                WidgetUtilsKt.bindRemoteAdapter(ctx, GridTextWidgetService.class, R.id.container, widget, appWidgetId);
                // One template serves every entry in the collection, since collection items cannot
                // carry their own pending intents.
                widget.setPendingIntentTemplate(R.id.container, WidgetUtilsKt.createEntryClickPendingIntent(this, ctx));
                // The empty view takes the collection's place when the adapter has no items, and a
                // tap on it sends the update intent.
                widget.setEmptyView(R.id.container, R.id.empty);
                widget.setOnClickPendingIntent(R.id.empty, WidgetUtilsKt.createUpdatePendingIntent(this, ctx));
                if (widgetSettings.getWidgetControlBarTitle()) {
                    String containerId = CollectionsKt.firstOrNull(widgetSettings.getContainerIds());
                    if (containerId != null) {
                        ContentContainer container = this.getContainerDao(ctx).getById(containerId);
                        if (container != null) {
                            // This branch runs only when the title flag is true, so this sets 0,
                            // View.VISIBLE.
                            widget.setViewVisibility(R.id.widgetTitle, widgetSettings.getWidgetControlBarTitle() ? 0 : 8);
                            widget.setTextColor(R.id.widgetTitle, widgetSettings.getWidgetControlBarContentColor());
                            widget.setTextViewText(R.id.widgetTitle, container.getTitle());
                        } else {
                            widget.setViewVisibility(R.id.widgetTitle, View.GONE);
                        }
                    }
                } else {
                    widget.setViewVisibility(R.id.widgetTitle, View.GONE);
                }

                widget.setViewVisibility(R.id.widgetControlsContainer, widgetSettings.getWidgetControlBar() ? 0 : 8);
                // Tapping the bar or the background opens configuration for this widget id.
                widget.setOnClickPendingIntent(R.id.widgetControlsContainer, WidgetUtilsKt.createConfigurationPendingIntent(this, ctx, appWidgetId));
                widget.setOnClickPendingIntent(R.id.widgetBackground, WidgetUtilsKt.createConfigurationPendingIntent(this, ctx, appWidgetId));
                // A full replace, unlike the merge on resize, so every view and intent above must
                // be set before this call.
                appWidgetManager.updateAppWidget(appWidgetId, widget);
            }
        }

        // Runs once, after all ids in the batch.
        super.onUpdate(ctx, appWidgetManager, ids);
    }
}
