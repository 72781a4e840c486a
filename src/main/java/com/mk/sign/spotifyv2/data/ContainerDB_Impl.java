/*
 * Room's concrete database behind ContainerDB, which creates, validates and tracks the containers
 * and Content tables at schema version 5. createOpenHelper wires a RoomOpenHelper delegate whose
 * hooks run in Room's open sequence. It creates or migrates the tables, checks the live schema
 * against the expected columns, then records the database and starts invalidation tracking before
 * user callbacks. containerDao lazily builds one DAO per database object, and clearAllTables
 * empties both tables together.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContainerDB_Impl extends ContainerDB {
  // Volatile so the unlocked read in containerDao sees a DAO published by another thread.
  private volatile ContainerDao _containerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 5 is compared with the file's stored version to choose between create, migrate and a
    // plain open. The identity and legacy hashes passed after the delegate are checked against
    // room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL and id is the text primary key. These definitions must stay in
        // step with onValidateSchema, or opening fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `containers` (`title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `content` TEXT NOT NULL, `notification` INTEGER NOT NULL, `contentCollapsed` INTEGER NOT NULL, `sort` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Content` (`type` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `uri` TEXT NOT NULL, `imgUrls` TEXT NOT NULL, `counter` INTEGER NOT NULL, `i` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in a fixed row, so a later open can tell whether the
        // file was made from this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ec7827a7a434ab4d0ab38830ddf73a4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the two entity tables, then tells registered callbacks that a destructive
        // migration happened. room_master_table is kept, and createAllTables replaces its row.
        _db.execSQL("DROP TABLE IF EXISTS `containers`");
        _db.execSQL("DROP TABLE IF EXISTS `Content`");
        if (ContainerDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ContainerDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ContainerDB_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (ContainerDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ContainerDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ContainerDB_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database and invalidation tracker are set before user onOpen callbacks run, so those
        // callbacks can already query and observe.
        ContainerDB_Impl.this.mDatabase = _db;
        ContainerDB_Impl.this.internalInitInvalidationTracker(_db);
        if (ContainerDB_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = ContainerDB_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            ContainerDB_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives its name, type, NOT NULL flag and primary key position. Position 0
        // means the column is not in the key, and 1 marks id as the first key column.
        final HashMap<String, TableInfo.Column> _columnsContainers = new HashMap<String, TableInfo.Column>(7);
        _columnsContainers.put("title", new TableInfo.Column("title", "TEXT", true, 0, null,
            1));
        _columnsContainers.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null,
            1));
        _columnsContainers.put("content", new TableInfo.Column("content", "TEXT", true, 0, null,
            1));
        _columnsContainers.put("notification", new TableInfo.Column("notification", "INTEGER", true, 0, null,
            1));
        _columnsContainers.put("contentCollapsed", new TableInfo.Column("contentCollapsed", "INTEGER", true, 0, null,
            1));
        _columnsContainers.put("sort", new TableInfo.Column("sort", "TEXT", true, 0, null,
            1));
        _columnsContainers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContainers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContainers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContainers = new TableInfo("containers", _columnsContainers, _foreignKeysContainers, _indicesContainers);
        // Compares columns, foreign keys and indices, so an extra column or index left by a
        // migration also fails validation.
        final TableInfo _existingContainers = TableInfo.read(_db, "containers");
        if (! _infoContainers.equals(_existingContainers)) {
          // Returns at the first mismatching table with both definitions in the message, so
          // Content is not checked once containers fails.
          return new RoomOpenHelper.ValidationResult(false, "containers(com.mk.sign.spotifyv2.data.models.Container).\n"
                  + " Expected:\n" + _infoContainers + "\n"
                  + " Found:\n" + _existingContainers);
        }
        final HashMap<String, TableInfo.Column> _columnsContent = new HashMap<String, TableInfo.Column>(8);
        _columnsContent.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsContent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsContent.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null,
            1));
        _columnsContent.put("uri", new TableInfo.Column("uri", "TEXT", true, 0, null, 1));
        _columnsContent.put("imgUrls", new TableInfo.Column("imgUrls", "TEXT", true, 0, null,
            1));
        _columnsContent.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null,
            1));
        _columnsContent.put("i", new TableInfo.Column("i", "INTEGER", true, 0, null, 1));
        _columnsContent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContent = new TableInfo("Content", _columnsContent, _foreignKeysContent, _indicesContent);
        final TableInfo _existingContent = TableInfo.read(_db, "Content");
        if (! _infoContent.equals(_existingContent)) {
          return new RoomOpenHelper.ValidationResult(false, "Content(com.mk.sign.spotifyv2.data.models.Content).\n"
                  + " Expected:\n" + _infoContent + "\n"
                  + " Found:\n" + _existingContent);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0ec7827a7a434ab4d0ab38830ddf73a4", "bec7fafd98eec30ac5f08f186e2cc6fe");
    // Builds the SQLite helper with the configured file name and this callback, using the factory
    // from the configuration.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfig.name(configuration.name);
    _sqliteConfig.callback(_openCallback);
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig.build());
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, only the two listed tables are tracked, and a write to
    // either notifies that table's observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "containers","Content");
  }

  @Override
  public ContainerDao containerDao() {
    if (_containerDao != null) {
      return _containerDao;
    } else {
      synchronized(this) {
        if(_containerDao == null) {
          _containerDao = new ContainerDaoImpl(this);
        }
        return _containerDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If either throws, endTransaction rolls back both, so
      // the tables are emptied together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `containers`");
      _db.execSQL("DELETE FROM `Content`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so even after a failed delete a full WAL checkpoint flushes the log into
      // the main file. VACUUM then compacts the file, but only outside a transaction, since SQLite
      // refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
