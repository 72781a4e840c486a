/*
 * Holds one process-wide Room database of containers and their content, reached through
 * Companion.getDatabase. The first call builds the database under a lock and stores it in the
 * static instance. Later calls return that stored object, so all callers share one database and
 * the ContainerDao it hands out.
 */
package com.mk.sign.spotifyv2.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContainerDB extends RoomDatabase {

    /**
     * Written only through setInstance inside the locked block of getDatabase, and read without
     * the lock on its fast path.
     */
    private static ContainerDB instance;
    public static final Companion Companion = new Companion(null);

    public static final ContainerDB getInstance() {
        return instance;
    }

    public static final void setInstance(ContainerDB containerDB) {
        instance = containerDB;
    }

    public abstract ContainerDao containerDao();

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ContainerDB getDatabase(Context ctx) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            ContainerDB containerDB = ContainerDB.getInstance();
            if (containerDB != null) {
                return containerDB;
            }
            // Checked again under the lock so only one instance is built
            synchronized(this) {
                ContainerDB containerDB2 = ContainerDB.getInstance();
                if (containerDB2 != null) {
                    containerDB = containerDB2;
                } else {
                    // The builder gets the application context, so the stored singleton keeps that
                    // context rather than the one passed in.
                    RoomDatabase.Builder builder = Room.databaseBuilder(ctx.getApplicationContext(), ContainerDB.class, "containers_db");
                    builder.fallbackToDestructiveMigrationOnDowngrade();
                    // The listed migrations are used where they cover the version path. Any other
                    // upgrade, and any downgrade, drops and recreates the tables, losing stored
                    // containers.
                    builder.fallbackToDestructiveMigration();
                    builder.enableMultiInstanceInvalidation();
                    builder.allowMainThreadQueries();
                    builder.addMigrations(ContainerMigrations.getMigration2To3(), ContainerMigrations.getMigration3To4(), ContainerMigrations.getMigration4To5());
                    RoomDatabase database = builder.build();
                    ContainerDB.setInstance((ContainerDB) database);
                    Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(ctx\u2026().also { INSTANCE = it }");
                    containerDB = (ContainerDB) database;
                }
                return containerDB;
            }
        }
    }

}
