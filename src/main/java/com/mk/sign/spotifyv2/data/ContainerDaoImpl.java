/*
 * Stores and loads ContentContainer objects in the `containers` table through Room, mapping each
 * object to seven columns. ContentSortConverter turns the content list and the sort order into
 * strings on write and back on read, and booleans are stored as 1 or 0. Each write (insert,
 * insertAll, update, updateAll, deleteById, deleteAll) runs in its own transaction and commits
 * only if the statement finishes without throwing. getAll and getById run the query once on the
 * calling thread, while observeAll and observeById return LiveData that reruns the query whenever
 * the `containers` table is invalidated. The shared delete statements built in the constructor are
 * acquired and released around each call.
 */
package com.mk.sign.spotifyv2.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mk.sign.spotifyv2.data.container.ContentContainer;
import com.mk.sign.spotifyv2.data.container.ContentItem;
import com.mk.sign.spotifyv2.data.container.ContentSortConverter;
import com.mk.sign.spotifyv2.sort.SortOrder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ContainerDaoImpl implements ContainerDao {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole containers with INSERT OR REPLACE, so a row that clashes with an existing row on
   * a unique or primary key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<ContentContainer> __insertionAdapterOfContentContainer;

  /**
   * Rewrites every column of the row whose id equals the container's id, with OR ABORT on a
   * constraint clash.
   */
  private final EntityDeletionOrUpdateAdapter<ContentContainer> __updateAdapterOfContentContainer;

  /**
   * Reusable statement: each deleteById call acquires it, binds the id, and releases it in a
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Reusable statement with no arguments, acquired and released once per deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContainerDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContentContainer = new EntityInsertionAdapter<ContentContainer>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is fixed: title, subtitle, content, notification, contentCollapsed,
        // sort, id. The bind method below must use the same indexes.
        return "INSERT OR REPLACE INTO `containers` (`title`,`subtitle`,`content`,`notification`,`contentCollapsed`,`sort`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentContainer value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubtitle());
        }
        final String _tmp = ContentSortConverter.convertContent(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // Booleans are stored as integers, true as 1 and false as 0. The readers treat any nonzero
        // value as true.
        final int _tmp_1 = value.getNotification() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getContentCollapsed() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final String _tmp_3 = ContentSortConverter.convertSort(value.getSort());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__updateAdapterOfContentContainer = new EntityDeletionOrUpdateAdapter<ContentContainer>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 8 is the WHERE id. Binding the same id into 7 and 8 leaves the id unchanged,
        // so this statement can never move a row to a new id. A null id binds NULL, and `id =
        // NULL` is never true in SQL, so nothing is updated.
        return "UPDATE OR ABORT `containers` SET `title` = ?,`subtitle` = ?,`content` = ?,`notification` = ?,`contentCollapsed` = ?,`sort` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContentContainer value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        if (value.getSubtitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubtitle());
        }
        final String _tmp = ContentSortConverter.convertContent(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final int _tmp_1 = value.getNotification() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        final int _tmp_2 = value.getContentCollapsed() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        final String _tmp_3 = ContentSortConverter.convertSort(value.getSort());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
        // The WHERE value comes from the same getter as the SET value, so the row is matched by
        // the object's current id.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM containers WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM containers";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction begins and released in the finally block,
    // so it goes back to the pool even if the delete throws.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If this is not reached, for example because the delete threw, endTransaction rolls the
      // transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ContentContainer> getAll() {
    final String _sql = "SELECT * FROM containers";
    // The query has no placeholders, so it is acquired with 0 arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal. The cursor must be closed in the
    // finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the column order of SELECT
      // * does not matter. A missing column throws instead of returning -1.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfContentCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCollapsed");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count. An empty table gives an empty list, not null.
      final List<ContentContainer> _result = new ArrayList<ContentContainer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContentContainer _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final List<ContentItem> _tmpContent_1;
        // The stored text is turned back into a list of ContentItem by the same converter that
        // wrote it.
        _tmpContent_1 = ContentSortConverter.revertContent(_tmpContent);
        final boolean _tmpNotification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotification);
        // Any nonzero value reads as true. For example, 1 gives true and 0 gives false.
        _tmpNotification = _tmp != 0;
        final boolean _tmpContentCollapsed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContentCollapsed);
        _tmpContentCollapsed = _tmp_1 != 0;
        final SortOrder _tmpSort;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSort);
        // The stored text is turned back into a SortOrder, mirroring convertSort on write.
        _tmpSort = ContentSortConverter.revertSort(_tmp_2);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        // Arguments are passed in the constructor's order, which differs from the column lookups
        // only in naming.
        _item = new ContentContainer(_tmpTitle,_tmpSubtitle,_tmpContent_1,_tmpNotification,_tmpContentCollapsed,_tmpSort,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<ContentContainer> containers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentContainer.insert(containers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ContentContainer>> observeAll() {
    final String _sql = "SELECT * FROM containers";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the "containers" table means any Room write to it, through this class or elsewhere,
    // makes call() run again and push a fresh list. The false argument means the query does not
    // run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"containers"}, false, new Callable<List<ContentContainer>>() {
      @Override
      public List<ContentContainer> call() throws Exception {
        // Each run opens and closes its own cursor on the shared query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfContentCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCollapsed");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ContentContainer> _result = new ArrayList<ContentContainer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContentContainer _item;
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final List<ContentItem> _tmpContent_1;
            _tmpContent_1 = ContentSortConverter.revertContent(_tmpContent);
            final boolean _tmpNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotification);
            _tmpNotification = _tmp != 0;
            final boolean _tmpContentCollapsed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContentCollapsed);
            _tmpContentCollapsed = _tmp_1 != 0;
            final SortOrder _tmpSort;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSort);
            _tmpSort = ContentSortConverter.revertSort(_tmp_2);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item = new ContentContainer(_tmpTitle,_tmpSubtitle,_tmpContent_1,_tmpNotification,_tmpContentCollapsed,_tmpSort,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is released only when this callable is garbage collected, because every
        // recompute reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public int update(final ContentContainer container) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfContentContainer.handle(container);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<ContentContainer> observeById(String id) {
    final String _sql = "SELECT * FROM containers WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"containers"}, false, new Callable<ContentContainer>() {
      @Override
      public ContentContainer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfContentCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCollapsed");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final ContentContainer _result;
          // Only the first matching row is read. When no row matches, the LiveData emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpSubtitle;
            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            final List<ContentItem> _tmpContent_1;
            _tmpContent_1 = ContentSortConverter.revertContent(_tmpContent);
            final boolean _tmpNotification;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNotification);
            _tmpNotification = _tmp != 0;
            final boolean _tmpContentCollapsed;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfContentCollapsed);
            _tmpContentCollapsed = _tmp_1 != 0;
            final SortOrder _tmpSort;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSort);
            _tmpSort = ContentSortConverter.revertSort(_tmp_2);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result = new ContentContainer(_tmpTitle,_tmpSubtitle,_tmpContent_1,_tmpNotification,_tmpContentCollapsed,_tmpSort,_tmpId);
          } else {
            // Observers get null when the row is missing or has been deleted after an earlier
            // emission.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ContentContainer getById(String id) {
    final String _sql = "SELECT * FROM containers WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfContentCollapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "contentCollapsed");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ContentContainer _result;
      if(_cursor.moveToFirst()) {
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpSubtitle;
        _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        final List<ContentItem> _tmpContent_1;
        _tmpContent_1 = ContentSortConverter.revertContent(_tmpContent);
        final boolean _tmpNotification;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNotification);
        _tmpNotification = _tmp != 0;
        final boolean _tmpContentCollapsed;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfContentCollapsed);
        _tmpContentCollapsed = _tmp_1 != 0;
        final SortOrder _tmpSort;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfSort);
        _tmpSort = ContentSortConverter.revertSort(_tmp_2);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result = new ContentContainer(_tmpTitle,_tmpSubtitle,_tmpContent_1,_tmpNotification,_tmpContentCollapsed,_tmpSort,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteById(String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public int updateAll(List<ContentContainer> containers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      _total += __updateAdapterOfContentContainer.handleMultiple(containers);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ContentContainer container) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContentContainer.insert(container);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
