/*
 * Saves and loads per-widget display settings in the widget_settings table through Room. The
 * constructor builds one insertion adapter and three reusable write statements against the same
 * database. Each write method acquires its statement, binds arguments, runs it inside a
 * transaction, and releases it in a finally block. The two read methods run a SELECT, find each
 * column by name, and rebuild WidgetSettings objects, turning 0/1 integers back into booleans and
 * passing stored strings through the AllConverters revert methods. Adding a column means changing
 * the insert SQL, the bind positions and both read paths together.
 */
package com.mk.sign.spotifyv2.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mk.sign.spotifyv2.data.container.AllConverters;
import com.mk.sign.spotifyv2.data.container.WidgetSettings;
import com.mk.sign.spotifyv2.sort.CornerRadius;
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended;
import com.mk.sign.spotifyv2.sort.SortOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * Every public method here runs synchronously on the calling thread, and each one first calls
 * assertNotSuspendingTransaction before touching the database.
 */
public final class WidgetSettingsDaoImpl implements WidgetDao {
  private final RoomDatabase __db;

  /**
   * Used only by update(); its INSERT OR REPLACE SQL and bind() below must stay in step column for
   * column.
   */
  private final EntityInsertionAdapter<WidgetSettings> __insertAdapterOfWidgetSettings;

  /**
   * Each SharedSQLiteStatement keeps one compiled statement for reuse, so every acquire() must be
   * paired with a release() even when execution throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateIdQuery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdQuery;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllQuery;

  public WidgetSettingsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWidgetSettings = new EntityInsertionAdapter<WidgetSettings>(__db) {
      @Override
      public String createQuery() {
          // The thirteen placeholders map by position to bind indexes 1 through 13 in bind(). With
          // OR REPLACE, a row that conflicts on a unique key is deleted and this row is written in
          // its place, instead of failing.
          return "INSERT OR REPLACE INTO `widget_settings` (`widgetId`,`containerIds`,`widgetTitleColor`,`widgetSubtitleColor`,`widgetBackgroundColor`,`widgetControlBarColor`,`widgetControlBarContentColor`,`widgetControlBar`,`widgetSort`,`widgetImageCornerRadius`,`widgetControlBarTitle`,`widgetSubtitle`,`widgetRoundedCornerSize`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetSettings value) {
        // Index 1 is widgetId, matching the first column in the list above; shifting any index
        // silently stores values in the wrong columns.
        stmt.bindLong(1, value.getWidgetId());
        String _tmp;
        // The converter result may be null, and in that case the column is written as SQL NULL
        // instead of calling bindString with a null value.
        _tmp = AllConverters.convertContainerIds(value.getContainerIds());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        stmt.bindLong(3, value.getWidgetTitleColor());
        stmt.bindLong(4, value.getWidgetSubtitleColor());
        stmt.bindLong(5, value.getWidgetBackgroundColor());
        stmt.bindLong(6, value.getWidgetControlBarColor());
        stmt.bindLong(7, value.getWidgetControlBarContentColor());
        final int _tmp_1;
        // Booleans are stored as integers, 1 for true and 0 for false, and the read paths turn
        // them back with a nonzero test.
        _tmp_1 = value.getWidgetControlBar() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        String _tmp_2;
        _tmp_2 = AllConverters.convertSort(value.getWidgetSort());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        String _tmp_3;
        _tmp_3 = AllConverters.convertShape(value.getWidgetImageCornerRadius());
        if (_tmp_3 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_3);
        }
        final int _tmp_4;
        _tmp_4 = value.getWidgetControlBarTitle() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getWidgetSubtitle() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
        String _tmp_6;
        _tmp_6 = AllConverters.convertCornerRadius(value.getWidgetRoundedCornerSize());
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_6);
        }
      }
    };
    this.__preparedStmtOfUpdateIdQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new id comes first in this SQL, before the id used to find the row, which is the
        // reverse of the method's argument order.
        final String _query = "UPDATE widget_settings SET widgetId = ? WHERE widgetId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM widget_settings WHERE widgetId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllQuery = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM widget_settings";
        return _query;
      }
    };
  }

  // The first argument selects the row to change, the second is the new id.
  @Override
  public int updateWidgetId(final long widgetId, final long newWidgetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdQuery.acquire();
    // Because of the placeholder order, updateWidgetId(5, 9) binds 9 to position 1 and 5 to
    // position 2, giving SET widgetId = 9 WHERE widgetId = 5.
    _stmt.bindLong(1, newWidgetId);
    _stmt.bindLong(2, widgetId);
    // If execution throws, setTransactionSuccessful is never reached, so endTransaction in the
    // finally block rolls the change back.
    __db.beginTransaction();
    try {
      // The result is the number of rows changed, which is 0 when no row has the old id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, which returns it for the next
      // caller.
      __preparedStmtOfUpdateIdQuery.release(_stmt);
    }
  }

  @Override
  public List<WidgetSettings> getAll() {
    final String _sql = "SELECT * FROM widget_settings";
    // The query object comes from a shared pool and takes zero bound arguments. It goes back to
    // the pool through release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two trailing arguments ask for the live cursor without copying it into memory and with
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop, so their physical order in the table
      // does not matter. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
      final int _cursorIndexOfContainerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "containerIds");
      final int _cursorIndexOfWidgetTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetTitleColor");
      final int _cursorIndexOfWidgetSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetSubtitleColor");
      final int _cursorIndexOfWidgetBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetBackgroundColor");
      final int _cursorIndexOfWidgetControlBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetControlBarColor");
      final int _cursorIndexOfWidgetControlBarContentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetControlBarContentColor");
      final int _cursorIndexOfWidgetControlBar = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetControlBar");
      final int _cursorIndexOfWidgetSort = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetSort");
      final int _cursorIndexOfWidgetImageCornerRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetImageCornerRadius");
      final int _cursorIndexOfWidgetControlBarTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetControlBarTitle");
      final int _cursorIndexOfWidgetSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetSubtitle");
      final int _cursorIndexOfWidgetRoundedCornerSize = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetRoundedCornerSize");
      // The list is sized from the row count. An empty table yields an empty list, never null.
      final List<WidgetSettings> _result = new ArrayList<WidgetSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WidgetSettings _item;
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final List<String> _tmpContainerIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfContainerIds);
        // The stored text, which may be null, is passed as is to revertContainerIds; that
        // converter alone decides what a null column becomes.
        _tmpContainerIds = AllConverters.revertContainerIds(_tmp);
        final int _tmpWidgetTitleColor;
        _tmpWidgetTitleColor = _cursor.getInt(_cursorIndexOfWidgetTitleColor);
        final int _tmpWidgetSubtitleColor;
        _tmpWidgetSubtitleColor = _cursor.getInt(_cursorIndexOfWidgetSubtitleColor);
        final int _tmpWidgetBackgroundColor;
        _tmpWidgetBackgroundColor = _cursor.getInt(_cursorIndexOfWidgetBackgroundColor);
        final int _tmpWidgetControlBarColor;
        _tmpWidgetControlBarColor = _cursor.getInt(_cursorIndexOfWidgetControlBarColor);
        final int _tmpWidgetControlBarContentColor;
        _tmpWidgetControlBarContentColor = _cursor.getInt(_cursorIndexOfWidgetControlBarContentColor);
        final boolean _tmpWidgetControlBar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWidgetControlBar);
        // Any nonzero stored value reads as true, so 1 and, for example, 2 both give true, and
        // only 0 gives false.
        _tmpWidgetControlBar = _tmp_1 != 0;
        final SortOrder _tmpWidgetSort;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfWidgetSort);
        _tmpWidgetSort = AllConverters.revertSort(_tmp_2);
        final CornerRadius _tmpWidgetImageCornerRadius;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfWidgetImageCornerRadius);
        _tmpWidgetImageCornerRadius = AllConverters.revertShape(_tmp_3);
        final boolean _tmpWidgetControlBarTitle;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfWidgetControlBarTitle);
        _tmpWidgetControlBarTitle = _tmp_4 != 0;
        final boolean _tmpWidgetSubtitle;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWidgetSubtitle);
        _tmpWidgetSubtitle = _tmp_5 != 0;
        final CornerRadiusExtended _tmpWidgetRoundedCornerSize;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfWidgetRoundedCornerSize);
        _tmpWidgetRoundedCornerSize = AllConverters.revertCornerRadius(_tmp_6);
        // The constructor's argument order must match the field order of WidgetSettings; all
        // thirteen values are positional.
        _item = new WidgetSettings(_tmpWidgetId,_tmpContainerIds,_tmpWidgetTitleColor,_tmpWidgetSubtitleColor,_tmpWidgetBackgroundColor,_tmpWidgetControlBarColor,_tmpWidgetControlBarContentColor,_tmpWidgetControlBar,_tmpWidgetSort,_tmpWidgetImageCornerRadius,_tmpWidgetControlBarTitle,_tmpWidgetSubtitle,_tmpWidgetRoundedCornerSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on both normal return and
      // exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllQuery.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell an empty table from a
      // cleared one.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllQuery.release(_stmt);
    }
  }

  @Override
  public WidgetSettings getById(final long widgetId) {
    final String _sql = "SELECT * FROM widget_settings WHERE widgetId = ?";
    // One argument slot is reserved, and bindLong fills slot 1 with the requested id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
      final int _cursorIndexOfContainerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "containerIds");
      final int _cursorIndexOfWidgetTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetTitleColor");
      final int _cursorIndexOfWidgetSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetSubtitleColor");
      final int _cursorIndexOfWidgetBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetBackgroundColor");
      final int _cursorIndexOfWidgetControlBarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetControlBarColor");
      final int _cursorIndexOfWidgetControlBarContentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetControlBarContentColor");
      final int _cursorIndexOfWidgetControlBar = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetControlBar");
      final int _cursorIndexOfWidgetSort = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetSort");
      final int _cursorIndexOfWidgetImageCornerRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetImageCornerRadius");
      final int _cursorIndexOfWidgetControlBarTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetControlBarTitle");
      final int _cursorIndexOfWidgetSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetSubtitle");
      final int _cursorIndexOfWidgetRoundedCornerSize = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetRoundedCornerSize");
      final WidgetSettings _result;
      // Only the first matching row is read, and any further rows are ignored. When nothing
      // matches, the method returns null, which callers must handle.
      if(_cursor.moveToFirst()) {
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final List<String> _tmpContainerIds;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfContainerIds);
        _tmpContainerIds = AllConverters.revertContainerIds(_tmp);
        final int _tmpWidgetTitleColor;
        _tmpWidgetTitleColor = _cursor.getInt(_cursorIndexOfWidgetTitleColor);
        final int _tmpWidgetSubtitleColor;
        _tmpWidgetSubtitleColor = _cursor.getInt(_cursorIndexOfWidgetSubtitleColor);
        final int _tmpWidgetBackgroundColor;
        _tmpWidgetBackgroundColor = _cursor.getInt(_cursorIndexOfWidgetBackgroundColor);
        final int _tmpWidgetControlBarColor;
        _tmpWidgetControlBarColor = _cursor.getInt(_cursorIndexOfWidgetControlBarColor);
        final int _tmpWidgetControlBarContentColor;
        _tmpWidgetControlBarContentColor = _cursor.getInt(_cursorIndexOfWidgetControlBarContentColor);
        final boolean _tmpWidgetControlBar;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWidgetControlBar);
        _tmpWidgetControlBar = _tmp_1 != 0;
        final SortOrder _tmpWidgetSort;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfWidgetSort);
        _tmpWidgetSort = AllConverters.revertSort(_tmp_2);
        final CornerRadius _tmpWidgetImageCornerRadius;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfWidgetImageCornerRadius);
        _tmpWidgetImageCornerRadius = AllConverters.revertShape(_tmp_3);
        final boolean _tmpWidgetControlBarTitle;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfWidgetControlBarTitle);
        _tmpWidgetControlBarTitle = _tmp_4 != 0;
        final boolean _tmpWidgetSubtitle;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfWidgetSubtitle);
        _tmpWidgetSubtitle = _tmp_5 != 0;
        final CornerRadiusExtended _tmpWidgetRoundedCornerSize;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfWidgetRoundedCornerSize);
        _tmpWidgetRoundedCornerSize = AllConverters.revertCornerRadius(_tmp_6);
        _result = new WidgetSettings(_tmpWidgetId,_tmpContainerIds,_tmpWidgetTitleColor,_tmpWidgetSubtitleColor,_tmpWidgetBackgroundColor,_tmpWidgetControlBarColor,_tmpWidgetControlBarContentColor,_tmpWidgetControlBar,_tmpWidgetSort,_tmpWidgetImageCornerRadius,_tmpWidgetControlBarTitle,_tmpWidgetSubtitle,_tmpWidgetRoundedCornerSize);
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
  public int deleteById(final long widgetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdQuery.acquire();
    _stmt.bindLong(1, widgetId);
    __db.beginTransaction();
    try {
      // The result is the number of rows deleted, which is 0 when the id is not present.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdQuery.release(_stmt);
    }
  }

  @Override
  public void update(final WidgetSettings settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Because the adapter uses INSERT OR REPLACE, this method also creates the row when no
      // matching one exists, so it acts as an upsert rather than a pure update.
      __insertAdapterOfWidgetSettings.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
