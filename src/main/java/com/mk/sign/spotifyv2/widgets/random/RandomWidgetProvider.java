/*
 * Turns each widget instance into a single tap target. Every instance's root view gets a broadcast
 * pending intent with action "arg_click" aimed back at this provider. onReceive first lets the
 * platform dispatch the broadcast, then hands it with this provider class to handleArgReceive.
 */
package com.mk.sign.spotifyv2.widgets.random;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;

public final class RandomWidgetProvider extends AppWidgetProvider {
    @Override
    public void onReceive(Context ctx, Intent intent) {
        super.onReceive(ctx, intent);
        WidgetUtilsKt.handleArgReceive(this, RandomWidgetProvider.class, intent, ctx);
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] ids) {
        for (int appWidgetId : ids) {
            RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.widget_random);

            Intent intent = new Intent(ctx, RandomWidgetProvider.class);
            intent.setAction("arg_click");
            // Request code 0 with an identical intent gives one shared PendingIntent for all
            // instances, and that intent carries no widget id.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            views.setOnClickPendingIntent(R.id.root, pendingIntent);

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

        super.onUpdate(ctx, appWidgetManager, ids);
    }


}
