/*
 * Holds three Room schema migrations for the container database, each kept as a static Migration
 * and handed out through its own getter. The steps from 2 to 3 and from 3 to 4 each add one column
 * with a default, so rows already stored stay valid. The step from 4 to 5 reads every containers
 * row into memory and rewrites its content JSON through Gson using ContentListTypeToken. It then
 * drops and recreates both the Content and containers tables and inserts the saved rows back.
 */
package com.mk.sign.spotifyv2.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;
import com.mk.sign.spotifyv2.sort.SortOrder;

import kotlin.io.CloseableKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ContainerMigrations {
    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing rows get the Gson JSON form of SortOrder.TIME_ADDED_ASC as their sort
            // value, and the supplied default is what lets the column be NOT NULL on a table that
            // already has rows.
            database.execSQL("ALTER TABLE containers ADD COLUMN sort TEXT NOT NULL DEFAULT "
                    + new Gson().toJson(SortOrder.TIME_ADDED_ASC));
        }
    };
    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The empty-string default lets NOT NULL hold for rows already present; the version 5
            // containers layout built below has no containerId column, so this value is not copied
            // forward.
            database.execSQL("ALTER TABLE containers ADD COLUMN containerId TEXT NOT NULL DEFAULT ''");
        }
    };
    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        // Content is dropped and recreated empty, with none of its rows copied, while containers
        // is rebuilt without a containerId column; container data must already be read out before
        // this runs.
        private final void recreateTables(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE IF EXISTS `Content`");
            database.execSQL("CREATE TABLE Content (type TEXT NOT NULL, title TEXT NOT NULL, subtitle  TEXT NOT NULL, uri  TEXT NOT NULL, imgUrls  TEXT NOT NULL, counter INTEGER NOT NULL, i INTEGER NOT NULL,id TEXT NOT NULL PRIMARY KEY); ");
            database.execSQL("DROP TABLE IF EXISTS `containers`");
            database.execSQL(" CREATE TABLE containers (title TEXT NOT NULL, subtitle TEXT NOT NULL, content  TEXT NOT NULL, notification INTEGER NOT NULL, contentCollapsed INTEGER NOT NULL,sort TEXT NOT NULL, id TEXT NOT NULL PRIMARY KEY); ");
        }

        // Rebuilds both tables, carrying every stored container over into the new schema.
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Cursor cursor;
            try {
                // If this first read fails, the error is logged and the method returns before
                // either table is touched.
                cursor = database.query("SELECT * FROM containers");
            } catch (SQLiteException e) {
                Log.w("DB", e);
                return;
            } catch (Exception e) {
                Log.w("DB", e);
                return;
            }
            try {
                try {
                    List<ContentValues> rows = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        ContentValues values = new ContentValues();
                        values.put("title", cursor.getString(cursor.getColumnIndex("title")));
                        values.put("subtitle", cursor.getString(cursor.getColumnIndex("subtitle")));
                        String content = cursor.getString(cursor.getColumnIndex("content"));
                        // Parsing with ContentListTypeToken and serializing again rewrites each
                        // stored item through ContentItem, so JSON fields that ContentItem does
                        // not declare are dropped by Gson.
                        Type type = new ContentListTypeToken().getType();
                        List list = (List) new Gson().fromJson(content, type);
                        values.put("content", new Gson().toJson(list).toString());
                        values.put("notification", Integer.valueOf(cursor.getInt(cursor.getColumnIndex("notification"))));
                        values.put("contentCollapsed",
                                Integer.valueOf(cursor.getInt(cursor.getColumnIndex("contentCollapsed"))));
                        values.put("sort", cursor.getString(cursor.getColumnIndex("sort")));
                        values.put("id", cursor.getString(cursor.getColumnIndex("id")));
                        rows.add(values);
                    }
                    // Values are read before recreateTables because dropping containers
                    // invalidates the data the cursor points at.
                    // With no rows the tables are still recreated, leaving an empty schema in
                    // the new layout.
                    recreateTables(database);
                    for (ContentValues values : rows) {
                        // The conflict flag 0 is SQLiteDatabase.CONFLICT_NONE, so each saved row
                        // is inserted plainly into the new table, keyed by its id.
                        database.insert("containers", 0, values);
                    }
                } catch (Throwable e) {
                    // Closes the cursor while keeping the original failure, then rethrows it to
                    // the outer handlers, which log it and rethrow it.
                    CloseableKt.closeFinally(cursor, e);
                    throw e;
                }
                // On the success path the cursor is closed with no pending failure.
                CloseableKt.closeFinally(cursor, null);
            } catch (SQLiteException e) {
                // Unlike a failure of the first read, a failure while copying is logged and then
                // rethrown, so migrate ends with the exception instead of returning normally.
                Log.w("DB", e);
                throw e;
            } catch (Exception e) {
                Log.w("DB", e);
                throw e;
            }
        }
    };

    /**
     * Each getter returns the same static Migration instance on every call.
     */
    public static final Migration getMigration2To3() {
        return MIGRATION_2_3;
    }

    public static final Migration getMigration3To4() {
        return MIGRATION_3_4;
    }

    public static final Migration getMigration4To5() {
        return MIGRATION_4_5;
    }

}
