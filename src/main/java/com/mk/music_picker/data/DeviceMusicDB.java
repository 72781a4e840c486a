/*
 * Declares the Room database for device music and hands out one instance per process through its
 * companion. getDatabase reads a volatile static field without a lock. Only when that field is
 * null does it lock the companion, check again and build the database, so threads racing on the
 * first call share a single instance.
 */
package com.mk.music_picker.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DeviceMusicDB extends RoomDatabase {

    
    public static final DeviceMusicDB.Companion companion = new DeviceMusicDB.Companion((DefaultConstructorMarker)null);
    private static volatile DeviceMusicDB instance;


    public abstract MusicDao musicDao();

    /**
     * Null until getDatabase or setInstance stores an instance.
     */
    public static final DeviceMusicDB getInstance() {
        return instance;
    }

    public static final void setInstance(DeviceMusicDB instance) {
        DeviceMusicDB.instance = instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final DeviceMusicDB getDatabase(Context context) {
            DeviceMusicDB tempInstance = DeviceMusicDB.getInstance();
            if (tempInstance != null) {
                return tempInstance;
            } else {
                // The second null check inside the lock stops a thread that waited on the lock
                // from building a second database.
                synchronized(this) {
                    tempInstance = DeviceMusicDB.getInstance();
                    if (tempInstance == null) {
                        // The application context keeps the database from holding on to an
                        // activity. Destructive fallback drops and recreates the tables, losing
                        // rows, when versions differ and no migration exists. Multi-instance
                        // invalidation tells observers in other processes that data changed.
                        tempInstance = (DeviceMusicDB)(RoomDatabase)Room.databaseBuilder(context.getApplicationContext(), DeviceMusicDB.class, "device_music_db").fallbackToDestructiveMigrationOnDowngrade().fallbackToDestructiveMigration().enableMultiInstanceInvalidation().build();

                        DeviceMusicDB.setInstance(tempInstance);
                    }

                    return tempInstance;
                }
            }
        }
    }
}
