/*
 * Declares the Room database for widget settings, exposing its WidgetDao and keeping one shared
 * instance in a static field. Companion.getDatabase creates that instance on first use under a
 * lock and returns the cached one on later calls; setInstance can replace it directly.
 */
package com.mk.sign.spotifyv2.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WidgetsDB extends RoomDatabase {
    public static final WidgetsDB.Companion Companion = new WidgetsDB.Companion(null);
    private static WidgetsDB instance;

    public static final WidgetsDB getInstance() {
        return instance;
    }

    public static final void setInstance(WidgetsDB instance) {
        WidgetsDB.instance = instance;
    }

    public abstract WidgetDao getWidgetDao();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor that takes a marker argument and delegates to the private one; the
         * Companion field calls it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Builds the shared database once and caches it.
        public final WidgetsDB getDatabase(Context ctx) {
            WidgetsDB db = WidgetsDB.getInstance();
            if (db == null) {
                synchronized (this) {
                    db = WidgetsDB.getInstance();
                    if (db == null) {
                        // Uses the application context so the cached database does not hold on to
                        // a shorter-lived context; the file is named widget_settings_db.
                        RoomDatabase.Builder<WidgetsDB> builder = Room.databaseBuilder(ctx.getApplicationContext(), WidgetsDB.class, "widget_settings_db");
                        // No migrations are added, so any change of version, up or down, drops and
                        // recreates the tables and loses stored settings; main-thread queries are
                        // allowed, and multi-instance invalidation shares change notifications
                        // between instances of this database.
                        builder.fallbackToDestructiveMigrationOnDowngrade();
                        builder.fallbackToDestructiveMigration();
                        builder.allowMainThreadQueries();
                        builder.enableMultiInstanceInvalidation();
                        WidgetsDB database = builder.build();
                        WidgetsDB.setInstance(database);
                        db = database;
                    }
                }
            }
            return db;
        }
    }
}
