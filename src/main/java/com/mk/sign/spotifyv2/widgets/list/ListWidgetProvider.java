/*
 * Draws a home-screen list widget from the settings stored for each widget id. onUpdate builds the
 * whole view tree and pushes it with updateAppWidget: rounded background and control-bar images
 * sized to the host's current width and height, a list bound to ListWidgetService, a click
 * template for entries, a tappable empty view, an optional title from the first container, and
 * taps that open configuration. onAppWidgetOptionsChanged redraws only the size-dependent images,
 * the bar visibility and the title. Both paths skip ids with no stored settings and call the
 * superclass last, while onReceive hands each broadcast to the superclass before the shared
 * handler.
 */
package com.mk.sign.spotifyv2.widgets.list;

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

public final class ListWidgetProvider extends ContainerWidgetProvider {
    public ListWidgetProvider() {
    }

    @Override
    public void onAppWidgetOptionsChanged(Context ctx, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        // Settings are keyed by the app widget id; when no row exists nothing is redrawn and only
        // the superclass call below runs.
        WidgetSettings widgetSettings = this.getWidgetDao(ctx).getById(appWidgetId);
        if (widgetSettings != null) {
            // Sizes come from the manager's current options rather than the newOptions argument; a
            // missing key reads as 0 from the Bundle.
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // The int cast truncates the converted value, so 302.5 px becomes 302; width uses the
            // minimum the host reports and height the maximum.
            int minWidth = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMinWidth"));
            int maxHeight = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMaxHeight"));
            RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.widget_list);
            // With the bar enabled it is 40 dp tall; the same height goes into both bitmaps below
            // so the background and the bar image agree.
            int controlBarHeight = widgetSettings.getWidgetControlBar() ? TextWatcherUtilsKt.dpToPx(40) : TextWatcherUtilsKt.dpToPx(0);
            // The background image spans the full widget size; both calls share colours and corner
            // size and differ only in height and the trailing flags.
            Bitmap mainBitmap = WidgetUtilsKt.createRoundedBitmap(
                    widgetSettings.getWidgetBackgroundColor(),
                    widgetSettings.getWidgetControlBarColor(),
                    minWidth, maxHeight, controlBarHeight,
                    widgetSettings.getWidgetRoundedCornerSize(),
                    true, widgetSettings.getWidgetControlBar(), false);
            // The bar image is exactly controlBarHeight tall and as wide as the widget.
            Bitmap controlBitmap = WidgetUtilsKt.createRoundedBitmap(
                    widgetSettings.getWidgetBackgroundColor(),
                    widgetSettings.getWidgetControlBarColor(),
                    minWidth, controlBarHeight, controlBarHeight,
                    widgetSettings.getWidgetRoundedCornerSize(),
                    false, false, false);
            remoteViews.setImageViewBitmap(R.id.widgetBackgroundShape, mainBitmap);
            remoteViews.setImageViewBitmap(R.id.widgetControlsContainerShape, controlBitmap);
            // GONE rather than INVISIBLE, so a disabled bar takes no room in the layout.
            remoteViews.setViewVisibility(R.id.widgetControlsContainer, widgetSettings.getWidgetControlBar() ? View.VISIBLE : View.GONE);
            if (widgetSettings.getWidgetControlBarTitle()) {
                // Only the first configured container supplies the title; firstOrNull gives null
                // for an empty list instead of throwing.
                String id = CollectionsKt.firstOrNull(widgetSettings.getContainerIds());
                if (id != null) {
                    // An id with no stored container hides the title.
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
            // The resize path omits the adapter, the click intents and the empty view, so it
            // merges into the widget's views instead of replacing them.
            appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews);
        }
        // Runs on both branches, after the partial update has been sent.
        super.onAppWidgetOptionsChanged(ctx, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onReceive(Context ctx, Intent intent){
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The superclass dispatches the standard widget broadcasts first; the shared handler then
        // gets this provider's class along with the intent.
        super.onReceive(ctx, intent);
        WidgetUtilsKt.handleOnReceive(this, ListWidgetProvider.class, intent, ctx);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "ids");
        // Each id is handled on its own; ids without stored settings are skipped and keep their
        // current views.
        for(int appWidgetId : appWidgetIds) {
            WidgetSettings widgetSettings = this.getWidgetDao(ctx).getById(appWidgetId);
            if (widgetSettings != null) {
                Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
                int minWidth = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMinWidth"));
                int maxHeight = (int)WidgetUtilsKt.dipToPixels(ctx, options.getInt("appWidgetMaxHeight"));
                RemoteViews remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.widget_list);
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
                // Connects the list view to ListWidgetService for this widget id, so the service
                // side produces the rows.
                WidgetUtilsKt.bindRemoteAdapter(ctx, ListWidgetService.class, R.id.container, remoteViews, appWidgetId);
                // Rows supply fill-in intents that are merged into this one shared template when
                // an entry is tapped.
                remoteViews.setPendingIntentTemplate(R.id.container, WidgetUtilsKt.createEntryClickPendingIntent(this, ctx));
                // The list view is swapped for R.id.empty whenever the adapter reports no items.
                remoteViews.setEmptyView(R.id.container, R.id.empty);
                // Tapping the empty view fires the update pending intent.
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

                // Both the control bar and the background open configuration for this particular
                // id.
                remoteViews.setOnClickPendingIntent(R.id.widgetControlsContainer, WidgetUtilsKt.createConfigurationPendingIntent(this, ctx, appWidgetId));
                remoteViews.setOnClickPendingIntent(R.id.widgetBackground, WidgetUtilsKt.createConfigurationPendingIntent(this, ctx, appWidgetId));
                // A full update replaces all earlier view actions, which is why the adapter,
                // template and clicks are all set here and not on resize.
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            }
        }
        // Called once, after every id has been pushed.
        super.onUpdate(ctx, appWidgetManager, appWidgetIds);
    }
}
