/*
 * Implements WidgetsDB on Room for a single table, widget_settings, at schema version 2. Opening
 * goes through createOpenHelper, whose RoomOpenHelper delegate creates, drops and validates the
 * table and forwards create, open and destructive-migration events to any registered callbacks.
 * WidgetsDB.Companion sets a destructive fallback and adds no migrations, so a version change goes
 * through dropAllTables and createAllTables. getWidgetDao builds a WidgetSettingsDaoImpl once per
 * database object, and clearAllTables empties the table off the main thread.
 */
package com.mk.sign.spotifyv2.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class WidgetsDB_Impl extends WidgetsDB {
  /**
   * Volatile backing field for the lazily built DAO, read without locking on the fast path of
   * getWidgetDao.
   */
  private volatile WidgetDao widgetDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only widget_settings is tracked; with no shadow tables or views, observers are notified only
    // for writes to that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "widget_settings");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Version 2 is compared with the version stored in the file to decide whether opening needs a
    // migration or, with the destructive fallback set in WidgetsDB, a rebuild.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // Holds one row per widget, keyed by widgetId; containerIds, widgetSort and the two radius
        // columns are TEXT, and the other nine columns, widgetId included, are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_settings` (`widgetId` INTEGER NOT NULL, `containerIds` TEXT NOT NULL, `widgetTitleColor` INTEGER NOT NULL, `widgetSubtitleColor` INTEGER NOT NULL, `widgetBackgroundColor` INTEGER NOT NULL, `widgetControlBarColor` INTEGER NOT NULL, `widgetControlBarContentColor` INTEGER NOT NULL, `widgetControlBar` INTEGER NOT NULL, `widgetSort` TEXT NOT NULL, `widgetImageCornerRadius` TEXT NOT NULL, `widgetControlBarTitle` INTEGER NOT NULL, `widgetSubtitle` INTEGER NOT NULL, `widgetRoundedCornerSize` TEXT NOT NULL, PRIMARY KEY(`widgetId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Replaces the single identity row with the same hash handed to RoomOpenHelper below, so
        // the stored identity matches this schema after creation.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5075befe6c9b78fc4e8ea0b7a4c96be7')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // The table is dropped before the callbacks hear onDestructiveMigration, so they see the
        // emptied database; the null check covers a builder with no callbacks.
        _db.execSQL("DROP TABLE IF EXISTS `widget_settings`");
        if (WidgetsDB_Impl.this.mCallbacks != null) {
          final int _size = WidgetsDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            WidgetsDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (WidgetsDB_Impl.this.mCallbacks != null) {
          final int _size = WidgetsDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            WidgetsDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker initialised before the callbacks, so observers and
        // callback code work against a ready database.
        WidgetsDB_Impl.this.mDatabase = _db;
        WidgetsDB_Impl.this.internalInitInvalidationTracker(_db);
        if (WidgetsDB_Impl.this.mCallbacks != null) {
          final int _size = WidgetsDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            WidgetsDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers through DBUtil ahead of any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Describes the 13 expected columns: each Column records the name, SQL type, not-null
        // flag, primary-key position (1 only for widgetId), no default value and a created-from
        // value of 1.
        final HashMap<String, TableInfo.Column> _columnsWidgetSettings = new HashMap<String, TableInfo.Column>(13);
        _columnsWidgetSettings.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 1, null, 1));
        _columnsWidgetSettings.put("containerIds", new TableInfo.Column("containerIds", "TEXT", true, 0, null, 1));
        _columnsWidgetSettings.put("widgetTitleColor", new TableInfo.Column("widgetTitleColor", "INTEGER", true, 0, null, 1));
        _columnsWidgetSettings.put("widgetSubtitleColor", new TableInfo.Column("widgetSubtitleColor", "INTEGER", true, 0, null, 1));
        _columnsWidgetSettings.put("widgetBackgroundColor", new TableInfo.Column("widgetBackgroundColor", "INTEGER", true, 0, null, 1));
        _columnsWidgetSettings.put("widgetControlBarColor", new TableInfo.Column("widgetControlBarColor", "INTEGER", true, 0, null, 1));
        _columnsWidgetSettings.put("widgetControlBarContentColor", new TableInfo.Column("widgetControlBarContentColor", "INTEGER", true, 0, null, 1));
        _columnsWidgetSettings.put("widgetControlBar", new TableInfo.Column("widgetControlBar", "INTEGER", true, 0, null, 1));
        _columnsWidgetSettings.put("widgetSort", new TableInfo.Column("widgetSort", "TEXT", true, 0, null, 1));
        _columnsWidgetSettings.put("widgetImageCornerRadius", new TableInfo.Column("widgetImageCornerRadius", "TEXT", true, 0, null, 1));
        _columnsWidgetSettings.put("widgetControlBarTitle", new TableInfo.Column("widgetControlBarTitle", "INTEGER", true, 0, null, 1));
        _columnsWidgetSettings.put("widgetSubtitle", new TableInfo.Column("widgetSubtitle", "INTEGER", true, 0, null, 1));
        _columnsWidgetSettings.put("widgetRoundedCornerSize", new TableInfo.Column("widgetRoundedCornerSize", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetSettings = new TableInfo("widget_settings", _columnsWidgetSettings, _foreignKeysWidgetSettings, _indicesWidgetSettings);
        // Reads the live table layout so it can be compared with the expected one; a table that is
        // missing or differs in any column, key or index fails validation, with both layouts in
        // the message.
        final TableInfo _existingWidgetSettings = TableInfo.read(_db, "widget_settings");
        if (! _infoWidgetSettings.equals(_existingWidgetSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_settings(com.mk.sign.spotifyv2.data.models.WidgetSettings).\n"
                  + " Expected:\n" + _infoWidgetSettings + "\n"
                  + " Found:\n" + _existingWidgetSettings);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5075befe6c9b78fc4e8ea0b7a4c96be7", "617c6bda527608aba2c69aee5bd3c036");
    // The RoomOpenHelper is registered as the SQLite callback, so the delegate methods above run
    // when the file named in config is opened.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfig.name(config.name);
    _sqliteConfig.callback(_openHelper);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig.build());
    return _helper;
  }

  @Override
  public WidgetDao getWidgetDao() {
    // Double-checked locking: the second null test inside the synchronized block keeps concurrent
    // first calls from creating two WidgetSettingsDaoImpl objects.
    if (widgetDao != null) {
      return widgetDao;
    } else {
      synchronized(this) {
        if(widgetDao == null) {
          widgetDao = new WidgetSettingsDaoImpl(this);
        }
        return widgetDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, then deletes every row inside a transaction that is marked
    // successful only if the delete completes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `widget_settings`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
