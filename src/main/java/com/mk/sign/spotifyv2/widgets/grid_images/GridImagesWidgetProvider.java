/*
 * Renders a home-screen app widget whose layout holds a collection view filled by
 * GridImagesWidgetService and styled from the WidgetSettings stored for each widget id. onUpdate
 * builds the full RemoteViews (background and control-bar bitmaps, adapter, click intents and
 * title) and replaces the widget with it. onAppWidgetOptionsChanged rebuilds only the
 * size-dependent bitmaps and the title, and merges them in. Both read settings through the
 * parent's getWidgetDao and titles through getContainerDao, and both skip ids with no stored
 * settings. onReceive passes every broadcast to the parent first, then to the shared WidgetUtilsKt
 * handler.
 */
package com.mk.sign.spotifyv2.widgets.grid_images;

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
 * Holds no fields, so every callback rebuilds its views from what the DAOs return at that moment.
 */
public final class GridImagesWidgetProvider extends ContainerWidgetProvider {
    public GridImagesWidgetProvider() {
    }

    /**
     * Runs on resize. It reads the current options from appWidgetManager rather than newOptions,
     * and draws nothing for an id with no settings, leaving only the parent call.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        WidgetSettings widgetSettings = this.getWidgetDao(ctx).getById(appWidgetId);
        if (widgetSettings != null) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // Width comes from the minimum width and height from the maximum height, each
            // converted from dp; the int cast truncates, so 270.6 px becomes 270.
            int width = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMinWidth"));
            int height = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMaxHeight"));
            RemoteViews widget = new RemoteViews(ctx.getPackageName(), R.layout.widget_grid_images);
            // Control bar height is 40 dp in pixels when the bar is on and 0 when it is off. It is
            // both the bar shape's height and the bar height given to the background bitmap.
            int size = widgetSettings.getWidgetControlBar() ? TextWatcherUtilsKt.dpToPx(40) : TextWatcherUtilsKt.dpToPx(0);
            // The background spans the full width by height. It passes true where the bar shape
            // passes false, and passes whether the bar is shown.
            widget.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(widgetSettings.getWidgetBackgroundColor(), widgetSettings.getWidgetControlBarColor(), width, height, size, widgetSettings.getWidgetRoundedCornerSize(), true, widgetSettings.getWidgetControlBar(), false));
            widget.setImageViewBitmap(R.id.widgetControlsContainerShape, WidgetUtilsKt.createRoundedBitmap(widgetSettings.getWidgetBackgroundColor(), widgetSettings.getWidgetControlBarColor(), width, size, size, widgetSettings.getWidgetRoundedCornerSize(), false, false, false));
            // 0 is View.VISIBLE and 8 is View.GONE.
            widget.setViewVisibility(R.id.widgetControlsContainer, widgetSettings.getWidgetControlBar() ? 0 : 8);
            if (widgetSettings.getWidgetControlBarTitle()) {
                // Only the first container id gives the title. With an empty list firstOrNull
                // returns null and no visibility is set, so the layout's default stays in the
                // merged update.
                String containerId = CollectionsKt.firstOrNull(widgetSettings.getContainerIds());
                if (containerId != null) {
                    ContentContainer container = this.getContainerDao(ctx).getById(containerId);
                    if (container != null) {
                        widget.setViewVisibility(R.id.widgetTitle, View.VISIBLE);
                        widget.setTextColor(R.id.widgetTitle, widgetSettings.getWidgetControlBarContentColor());
                        widget.setTextViewText(R.id.widgetTitle, container.getTitle());
                    } else {
                        // An id that no longer resolves to a container hides the title rather than
                        // showing stale text.
                        widget.setViewVisibility(R.id.widgetTitle, View.GONE);
                    }
                }
            } else {
                widget.setViewVisibility(R.id.widgetTitle, View.GONE);
            }

            // A resize only redraws the shapes and the title. The adapter and click intents are
            // not sent again on this path, so the shapes merge into the widget's views.
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, widget);
        }

        // The parent runs after the partial update, whether or not settings were found.
        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The parent handles the standard widget broadcasts first; the shared handler then gets
        // this class so it can address this provider's widgets.
        super.onReceive(ctx, intent);
        WidgetUtilsKt.handleOnReceive(this, GridImagesWidgetProvider.class, intent, ctx);
    }

    /**
     * Each id is rebuilt independently. Ids without stored settings are skipped and keep whatever
     * views they last had.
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
                RemoteViews widget = new RemoteViews(ctx.getPackageName(), R.layout.widget_grid_images);
                int size = widgetSettings.getWidgetControlBar() ? TextWatcherUtilsKt.dpToPx(40) : TextWatcherUtilsKt.dpToPx(0);
                widget.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(widgetSettings.getWidgetBackgroundColor(), widgetSettings.getWidgetControlBarColor(), width, height, size, widgetSettings.getWidgetRoundedCornerSize(), true, widgetSettings.getWidgetControlBar(), false));
                widget.setImageViewBitmap(R.id.widgetControlsContainerShape, WidgetUtilsKt.createRoundedBitmap(widgetSettings.getWidgetBackgroundColor(), widgetSettings.getWidgetControlBarColor(), width, size, size, widgetSettings.getWidgetRoundedCornerSize(), false, false, false));
                widget.setViewVisibility(R.id.widgetControlsContainer, widgetSettings.getWidgetControlBar() ? 0 : 8);
                // Connects the collection view R.id.container to GridImagesWidgetService for this
                // widget id.
                WidgetUtilsKt.bindRemoteAdapter(ctx, GridImagesWidgetService.class, R.id.container, widget, appWidgetId);
                // Items in a collection view cannot hold their own pending intents, so taps on
                // entries go through this one template.
                widget.setPendingIntentTemplate(R.id.container, WidgetUtilsKt.createEntryClickPendingIntent(this, ctx));
                // While the adapter reports no items the empty view is shown, and tapping it sends
                // the update intent so the user can retry.
                widget.setEmptyView(R.id.container, R.id.empty);
                widget.setOnClickPendingIntent(R.id.empty, WidgetUtilsKt.createUpdatePendingIntent(this, ctx));
                if (widgetSettings.getWidgetControlBarTitle()) {
                    String containerId = CollectionsKt.firstOrNull(widgetSettings.getContainerIds());
                    if (containerId != null) {
                        ContentContainer container = this.getContainerDao(ctx).getById(containerId);
                        if (container != null) {
                            widget.setViewVisibility(R.id.widgetTitle, View.VISIBLE);
                            widget.setTextColor(R.id.widgetTitle, widgetSettings.getWidgetControlBarContentColor());
                            widget.setTextViewText(R.id.widgetTitle, container.getTitle());
                        } else {
                            widget.setViewVisibility(R.id.widgetTitle, View.GONE);
                        }
                    }
                } else {
                    widget.setViewVisibility(R.id.widgetTitle, View.GONE);
                }

                // The bar and the background both open the configuration screen for this same
                // widget id.
                widget.setOnClickPendingIntent(R.id.widgetControlsContainer, WidgetUtilsKt.createConfigurationPendingIntent(this, ctx, appWidgetId));
                widget.setOnClickPendingIntent(R.id.widgetBackground, WidgetUtilsKt.createConfigurationPendingIntent(this, ctx, appWidgetId));
                // A full update replaces every view, so this path must bind the adapter and
                // intents that the resize path leaves out.
                appWidgetManager.updateAppWidget(appWidgetId, widget);
            }
        }

        // The parent's onUpdate runs once, after the loop has handled all ids.
        super.onUpdate(ctx, appWidgetManager, ids);
    }
}
