/*
 * Draws content-grid widgets from each widget's stored WidgetSettings. onUpdate builds the full
 * RemoteViews for each id: shapes, the grid's remote adapter and the click intents.
 * onAppWidgetOptionsChanged redraws only the shapes and title, as a partial update, when the
 * widget's size changes. Both skip ids that have no stored settings. drawShapes turns the widget's
 * size options from dp into pixels for the background bitmaps.
 */
package com.mk.sign.spotifyv2.widgets.grid;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.mk.baseapp.util.TextWatcherUtilsKt;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.data.container.ContentContainer;
import com.mk.sign.spotifyv2.data.container.WidgetSettings;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;
import com.mk.sign.spotifyv2.widget.ContainerWidgetProvider;

import kotlin.collections.CollectionsKt;

/**
 * This mirrors GridImagesWidgetProvider, but it inflates widget_grid and binds its grid to
 * GridWidgetService (image, title and subtitle per cell).
 */
public final class GridWidgetProvider extends ContainerWidgetProvider {

    /**
     * partiallyUpdateAppWidget merges these views into the ones already shown, so the adapter and
     * click intents set in onUpdate are kept.
     */
    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        WidgetSettings widgetSettings = getWidgetDao(ctx).getById(appWidgetId);
        if (widgetSettings != null) {
            RemoteViews widget = drawShapes(ctx, appWidgetManager, appWidgetId, widgetSettings);
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, widget);
        }
        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        super.onReceive(ctx, intent);
        // Passes this provider's class so the shared handler can act on widgets of this type.
        WidgetUtilsKt.handleOnReceive(this, GridWidgetProvider.class, intent, ctx);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] ids) {
        // Ids without stored settings are skipped and get no update from this loop.
        for (int appWidgetId : ids) {
            WidgetSettings widgetSettings = getWidgetDao(ctx).getById(appWidgetId);
            if (widgetSettings != null) {
                RemoteViews widget = drawShapes(ctx, appWidgetManager, appWidgetId, widgetSettings);
                // Binds the grid to GridWidgetService for this particular widget id.
                WidgetUtilsKt.bindRemoteAdapter(ctx, GridWidgetService.class, R.id.container, widget, appWidgetId);
                // Each cell's fill-in intent completes this template when that cell is tapped.
                widget.setPendingIntentTemplate(R.id.container, WidgetUtilsKt.createEntryClickPendingIntent(this, ctx));
                widget.setEmptyView(R.id.container, R.id.empty);
                // While the grid is empty the empty view is shown, and tapping it sends the update
                // intent.
                widget.setOnClickPendingIntent(R.id.empty, WidgetUtilsKt.createUpdatePendingIntent(this, ctx));
                widget.setOnClickPendingIntent(R.id.widgetControlsContainer, WidgetUtilsKt.createConfigurationPendingIntent(this, ctx, appWidgetId));
                // Both the control bar and the background open the configuration screen for this
                // widget.
                widget.setOnClickPendingIntent(R.id.widgetBackground, WidgetUtilsKt.createConfigurationPendingIntent(this, ctx, appWidgetId));
                appWidgetManager.updateAppWidget(appWidgetId, widget);
            }
        }
        super.onUpdate(ctx, appWidgetManager, ids);
    }

    /**
     * The rounded background, the control bar (40dp, or none when it is off) and the title of
     * the first container.
     */
    private RemoteViews drawShapes(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, WidgetSettings widgetSettings) {
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
        // Width comes from the minimum width and height from the maximum height, both converted
        // from dp to pixels.
        int width = (int) WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMinWidth"));
        int height = (int) WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMaxHeight"));
        RemoteViews widget = new RemoteViews(ctx.getPackageName(), R.layout.widget_grid);
        // The bar height in pixels. It is 0 when the bar is off, so the bar shape below gets a
        // height of 0.
        int size = widgetSettings.getWidgetControlBar() ? TextWatcherUtilsKt.dpToPx(40) : TextWatcherUtilsKt.dpToPx(0);
        // The full-size background, which is told the bar height and whether the bar is shown.
        widget.setImageViewBitmap(R.id.widgetBackgroundShape, WidgetUtilsKt.createRoundedBitmap(widgetSettings.getWidgetBackgroundColor(), widgetSettings.getWidgetControlBarColor(), width, height, size, widgetSettings.getWidgetRoundedCornerSize(), true, widgetSettings.getWidgetControlBar(), false));
        // The bar's own shape: full width and bar height, drawn with the bar flag off.
        widget.setImageViewBitmap(R.id.widgetControlsContainerShape, WidgetUtilsKt.createRoundedBitmap(widgetSettings.getWidgetBackgroundColor(), widgetSettings.getWidgetControlBarColor(), width, size, size, widgetSettings.getWidgetRoundedCornerSize(), false, false, false));
        // 0 and 8 are View.VISIBLE and View.GONE.
        widget.setViewVisibility(R.id.widgetControlsContainer, widgetSettings.getWidgetControlBar() ? 0 : 8);
        String containerId = CollectionsKt.firstOrNull(widgetSettings.getContainerIds());
        // The title is looked up only when the bar-title setting is on and a first container id
        // exists. A container that is not found also hides the title.
        ContentContainer container = widgetSettings.getWidgetControlBarTitle() && containerId != null ? getContainerDao(ctx).getById(containerId) : null;
        if (container != null) {
            widget.setViewVisibility(R.id.widgetTitle, View.VISIBLE);
            widget.setTextColor(R.id.widgetTitle, widgetSettings.getWidgetControlBarContentColor());
            widget.setTextViewText(R.id.widgetTitle, container.getTitle());
        } else {
            widget.setViewVisibility(R.id.widgetTitle, View.GONE);
        }
        return widget;
    }
}
