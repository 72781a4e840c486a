/*
 * Base app widget provider that keeps each widget's rows in WidgetsDB in step with the widget's
 * lifetime. Deleting a widget removes its rows, and a backup restore moves them to the newly
 * assigned ids. Subclasses reach the widget and container tables through the two protected DAO
 * helpers.
 */
package com.mk.sign.spotifyv2.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.mk.sign.spotifyv2.data.ContainerDB;
import com.mk.sign.spotifyv2.data.ContainerDao;
import com.mk.sign.spotifyv2.data.WidgetDao;
import com.mk.sign.spotifyv2.data.WidgetsDB;
import com.mk.sign.spotifyv2.sort.WidgetUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public class ContainerWidgetProvider extends AppWidgetProvider {

    protected final WidgetDao getWidgetDao(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return WidgetsDB.Companion.getDatabase(ctx).getWidgetDao();
    }

    protected final ContainerDao getContainerDao(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        return ContainerDB.Companion.getDatabase(ctx).containerDao();
    }

    @Override
    public void onDeleted(Context context, int[] ints) {
        // A null context or id array is skipped. Otherwise each deleted id is removed through the
        // DAO before the base class handles the broadcast.
        if(context != null && ints != null) {
            for (int widgetId: ints) {
                WidgetsDB.Companion.getDatabase(context).getWidgetDao().deleteById(widgetId);
            }
        }
        super.onDeleted(context, ints);
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onReceive(ctx, intent);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        // The new ids must line up with the old ones by index: old [7, 9] with new [21, 22] moves
        // 7 to 21 and 9 to 22. A null new array leaves all rows unchanged, and a shorter one
        // throws out of range.
        if (context != null && oldWidgetIds != null) {
            int i = 0;
            int length = oldWidgetIds.length;
            while (i < length) {
                int wId = oldWidgetIds[i];
                int i2 = i + 1;
                // Move the stored settings from the old widget id to the restored one
                if (newWidgetIds != null) {
                    long newWId = (long) newWidgetIds[i];
                    WidgetsDB.Companion.getDatabase(context).getWidgetDao().updateWidgetId(wId, newWId);
                }
                i = i2;
            }
        }
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }
}
