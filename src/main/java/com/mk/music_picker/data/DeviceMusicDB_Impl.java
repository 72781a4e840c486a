/*
 * Concrete Room database behind DeviceMusicDB, with a single table, device_music, keyed by uri.
 * createOpenHelper builds a RoomOpenHelper whose delegate creates, drops, opens and validates that
 * table, then wraps it in the configured SQLite open helper factory. The invalidation tracker
 * watches device_music so that LiveData queries from MusicDaoImpl re-run after writes. musicDao
 * lazily creates a single MusicDaoImpl under a lock.
 */
package com.mk.music_picker.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class DeviceMusicDB_Impl extends DeviceMusicDB {
    private volatile MusicDao _musicDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker((RoomDatabase)this, "device_music");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 10 given to the delegate is the schema version. The two strings after the delegate
        // are identity hashes that Room compares with the stored one to detect a changed schema.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, (RoomOpenHelper.Delegate)(new RoomOpenHelper.Delegate(10) {
            @Override
            public void createAllTables(SupportSQLiteDatabase database) {
                // uri is the primary key, so two rows can never share a uri. All three columns
                // reject NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `device_music` (`uri` TEXT NOT NULL, `name` TEXT NOT NULL, `desc` TEXT NOT NULL, PRIMARY KEY(`uri`))");
                database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity hash in Room's master table so that the next open can check
                // the schema against it.
                database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"b7830290629802acbc699561734f14d2\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase database) {
                // Runs when a destructive fallback migration rebuilds the schema. Only
                // device_music is dropped here.
                database.execSQL("DROP TABLE IF EXISTS `device_music`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase database) {
                if (mCallbacks != null) {
                    int i = 0;

                    for(int size = mCallbacks.size(); i < size; ++i) {
                        ((RoomDatabase.Callback)mCallbacks.get(i)).onCreate(database);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase database) {
                // The opened database is stored and table tracking starts before user callbacks
                // run.
                mDatabase = database;
                internalInitInvalidationTracker(database);
                if (mCallbacks != null) {
                    int i = 0;

                    for(int size = mCallbacks.size(); i < size; ++i) {
                        ((RoomDatabase.Callback)mCallbacks.get(i)).onOpen(database);
                    }
                }

            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase database) {
                // Expected schema: uri is the primary key at position 1, and name and desc are
                // plain non-null TEXT columns, with no foreign keys or indices.
                HashMap columns = new HashMap(3);
                columns.put("uri", new TableInfo.Column("uri", "TEXT", true, 1));
                columns.put("name", new TableInfo.Column("name", "TEXT", true, 0));
                columns.put("desc", new TableInfo.Column("desc", "TEXT", true, 0));
                TableInfo expected = new TableInfo("device_music", columns, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(database, "device_music");
                // Any mismatch after a migration, such as a missing column or a changed type,
                // fails here at open time rather than in a later query.
                if (!expected.equals(existing)) {
                    throw new IllegalStateException("Migration didn't properly handle device_music(com.mk.music_picker.data.models.DeviceMusic).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
            }
        }), "b7830290629802acbc699561734f14d2", "2dc2be8ab80b3f1461e521ff3cfb2b55");
        SupportSQLiteOpenHelper.Configuration.Builder configBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        configBuilder.name(configuration.name);
        configBuilder.callback(openHelper);
        return configuration.sqliteOpenHelperFactory.create(configBuilder.build());
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread. The delete itself is committed in a
        // transaction.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `device_music`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction ends, a full WAL checkpoint flushes the log into the file.
            // VACUUM then shrinks the file, but only outside an outer transaction, because VACUUM
            // cannot run inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public MusicDao musicDao() {
        // Double-checked lazy creation, so concurrent callers get the same MusicDaoImpl.
        if (this._musicDao != null) {
            return this._musicDao;
        } else {
            synchronized(this) {
                if (this._musicDao == null) {
                    this._musicDao = (MusicDao)(new MusicDaoImpl(this));
                }

                return this._musicDao;
            }
        }

    }
}
