/*
 * Holds one process-wide Room database of widget control settings, built lazily by
 * Companion.getDatabase and shared through the static instance. The first call creates it under a
 * lock, later calls return the stored object, and widgetControlDao gives access to its rows.
 */
package com.mk.sign.spotifyv2.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ControlWidgetsDB extends RoomDatabase {

    /**
     * Set only inside the locked block of getDatabase, and read unlocked on its fast path.
     */
    private static ControlWidgetsDB instance;
    public static final Companion Companion = new Companion(null);

    public static final ControlWidgetsDB getInstance() {
        return instance;
    }

    public static final void setInstance(ControlWidgetsDB controlWidgetDB) {
        instance = controlWidgetDB;
    }

    public abstract WidgetControlDao widgetControlDao();

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ControlWidgetsDB getDatabase(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            ControlWidgetsDB controlWidgetDB = ControlWidgetsDB.getInstance();
            if (controlWidgetDB != null) {
                return controlWidgetDB;
            }
            // Checked again under the lock so only one instance is built
            synchronized(this) {
                ControlWidgetsDB controlWidgetDB2 = ControlWidgetsDB.getInstance();
                if (controlWidgetDB2 != null) {
                    controlWidgetDB = controlWidgetDB2;
                } else {
                    RoomDatabase.Builder builder = Room.databaseBuilder(ctx.getApplicationContext(), ControlWidgetsDB.class, "widget_control_settings_db");
                    builder.fallbackToDestructiveMigrationOnDowngrade();
                    // No migrations are registered, so any schema version change, up or down,
                    // drops and recreates the tables and loses saved widget settings.
                    builder.fallbackToDestructiveMigration();
                    builder.allowMainThreadQueries();
                    // Changes written through another instance of this database, including one in
                    // another process, also invalidate observers here.
                    builder.enableMultiInstanceInvalidation();
                    RoomDatabase database = builder.build();
                    ControlWidgetsDB.setInstance((ControlWidgetsDB) database);
                    Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(ctx\u2026().also { INSTANCE = it }");
                    controlWidgetDB = (ControlWidgetsDB) database;
                }
                return controlWidgetDB;
            }
        }
    }

}
