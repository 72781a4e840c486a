/*
 * Implements ControlWidgetsDB on Room for a single table, widget_control_settings, at schema
 * version 1. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates
 * that table and relays create, open and destructive-migration events to any registered callbacks.
 * It then hands the configuration to the factory taken from DatabaseConfiguration. The
 * invalidation tracker watches the same table, and onOpen stores the database and starts the
 * tracker before the callbacks run. The DAO is created lazily, once per database object, and
 * clearAllTables empties the table off the main thread.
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

public final class ControlWidgetsDB_Impl extends ControlWidgetsDB {
  /**
   * Volatile so a DAO published by one thread under the lock in widgetControlDao is seen fully
   * built by threads taking the unlocked fast path.
   */
  private volatile WidgetControlDao controlWidgetsDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, change notifications cover only widget_control_settings.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "widget_control_settings");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version this helper creates and validates.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // widgetId is the primary key, so each widget holds at most one settings row; the two
        // radius columns are TEXT, while the colour columns are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `widget_control_settings` (`widgetId` INTEGER NOT NULL, `titleColor` INTEGER NOT NULL, `subtitleColor` INTEGER NOT NULL, `drawablePrevColor` INTEGER NOT NULL, `drawablePlayColor` INTEGER NOT NULL, `drawablePauseColor` INTEGER NOT NULL, `drawableNextColor` INTEGER NOT NULL, `imageCornerRadius` TEXT NOT NULL, `backgroundColor` INTEGER NOT NULL, `cornerRadius` TEXT NOT NULL, PRIMARY KEY(`widgetId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single identity row, overwritten with the same hash that is
        // passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6dfc26e217a1e2c8ad2d6dd634fd7290')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        // The table is dropped first, then each callback is told of the destructive migration;
        // mCallbacks is null when none were registered, hence the check.
        _db.execSQL("DROP TABLE IF EXISTS `widget_control_settings`");
        if (ControlWidgetsDB_Impl.this.mCallbacks != null) {
          final int _size = ControlWidgetsDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ControlWidgetsDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (ControlWidgetsDB_Impl.this.mCallbacks != null) {
          final int _size = ControlWidgetsDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ControlWidgetsDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker started before the callbacks run, so
        // a callback that queries or observes finds both already in place.
        ControlWidgetsDB_Impl.this.mDatabase = _db;
        ControlWidgetsDB_Impl.this.internalInitInvalidationTracker(_db);
        if (ControlWidgetsDB_Impl.this.mCallbacks != null) {
          final int _size = ControlWidgetsDB_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ControlWidgetsDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        // Runs before any migration step and removes FTS sync triggers through DBUtil.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // Builds the expected table description, where each Column gives the name, SQL type,
        // not-null flag, primary-key position (1 for widgetId, 0 for the rest), no default and a
        // created-from value of 1; it is then compared with what TableInfo.read finds in the file.
        final HashMap<String, TableInfo.Column> _columnsWidgetControlSettings = new HashMap<String, TableInfo.Column>(10);
        _columnsWidgetControlSettings.put("widgetId", new TableInfo.Column("widgetId", "INTEGER", true, 1, null, 1));
        _columnsWidgetControlSettings.put("titleColor", new TableInfo.Column("titleColor", "INTEGER", true, 0, null, 1));
        _columnsWidgetControlSettings.put("subtitleColor", new TableInfo.Column("subtitleColor", "INTEGER", true, 0, null, 1));
        _columnsWidgetControlSettings.put("drawablePrevColor", new TableInfo.Column("drawablePrevColor", "INTEGER", true, 0, null, 1));
        _columnsWidgetControlSettings.put("drawablePlayColor", new TableInfo.Column("drawablePlayColor", "INTEGER", true, 0, null, 1));
        _columnsWidgetControlSettings.put("drawablePauseColor", new TableInfo.Column("drawablePauseColor", "INTEGER", true, 0, null, 1));
        _columnsWidgetControlSettings.put("drawableNextColor", new TableInfo.Column("drawableNextColor", "INTEGER", true, 0, null, 1));
        _columnsWidgetControlSettings.put("imageCornerRadius", new TableInfo.Column("imageCornerRadius", "TEXT", true, 0, null, 1));
        _columnsWidgetControlSettings.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, 1));
        _columnsWidgetControlSettings.put("cornerRadius", new TableInfo.Column("cornerRadius", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWidgetControlSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWidgetControlSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWidgetControlSettings = new TableInfo("widget_control_settings", _columnsWidgetControlSettings, _foreignKeysWidgetControlSettings, _indicesWidgetControlSettings);
        final TableInfo _existingWidgetControlSettings = TableInfo.read(_db, "widget_control_settings");
        // Any difference in columns, foreign keys or indices yields a failed result whose message
        // shows both the expected and the found layout.
        if (! _infoWidgetControlSettings.equals(_existingWidgetControlSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "widget_control_settings(com.mk.sign.spotifyv2.data.models.ControlWidgetSettings).\n"
                  + " Expected:\n" + _infoWidgetControlSettings + "\n"
                  + " Found:\n" + _existingWidgetControlSettings);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6dfc26e217a1e2c8ad2d6dd634fd7290", "5ac3451efa590d8d50417c5af6d87068");
    // The framework helper gets the database name and the RoomOpenHelper as its callback, so
    // opening the file drives the delegate methods above.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfig.name(config.name);
    _sqliteConfig.callback(_openHelper);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig.build());
    return _helper;
  }

  @Override
  public WidgetControlDao widgetControlDao() {
    // Double-checked creation: the unlocked read serves the common case, and the second check
    // under the lock stops two threads from each building a WidgetControlDaoImpl.
    if (controlWidgetsDao != null) {
      return controlWidgetsDao;
    } else {
      synchronized(this) {
        if(controlWidgetsDao == null) {
          controlWidgetsDao = new WidgetControlDaoImpl(this);
        }
        return controlWidgetsDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread; the delete runs inside a transaction that is marked
    // successful only after the delete completes.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `widget_control_settings`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is forced and VACUUM runs only when no
      // outer transaction is still open, since SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
