/*
 * Stores and loads WidgetStyle objects in the `widget_control_settings` table through Room,
 * mapping each object to ten columns. Colors are stored as integers, and the two corner-radius
 * values pass through ImageConverter as strings. update writes through an INSERT OR REPLACE
 * adapter, updateWidgetId moves a row from one widget id to another, and deleteById removes rows
 * by widget id. Each write runs in its own transaction, with shared statements acquired and
 * released around the call. getAll and getById read on the calling thread and rebuild each object
 * from its columns.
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

import com.mk.sign.spotifyv2.data.container.ImageConverter;
import com.mk.sign.spotifyv2.data.container.WidgetStyle;
import com.mk.sign.spotifyv2.sort.CornerRadius;
import com.mk.sign.spotifyv2.sort.CornerRadiusExtended;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WidgetControlDaoImpl implements WidgetControlDao {
  /**
   * Database that every statement, query and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * The only path for writing whole WidgetStyle objects, used by update. A row that clashes on a
   * unique or primary key replaces the existing row instead of failing.
   */
  private final EntityInsertionAdapter<WidgetStyle> __insertionAdapterOfWidgetStyle;

  /**
   * Reusable statement for updateWidgetId, acquired and released once per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateWidgetId;

  /**
   * Reusable statement for deleteById, acquired and released once per call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public WidgetControlDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWidgetStyle = new EntityInsertionAdapter<WidgetStyle>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is fixed: widgetId, the six colors, imageCornerRadius,
        // backgroundColor, cornerRadius. The bind method below uses the same indexes.
        return "INSERT OR REPLACE INTO `widget_control_settings` (`widgetId`,`titleColor`,`subtitleColor`,`drawablePrevColor`,`drawablePlayColor`,`drawablePauseColor`,`drawableNextColor`,`imageCornerRadius`,`backgroundColor`,`cornerRadius`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetStyle value) {
        // The widget id and the color values are bound directly as longs, with no null case. Only
        // the two converted radius strings can become NULL.
        stmt.bindLong(1, value.getWidgetId());
        stmt.bindLong(2, value.getTitleColor());
        stmt.bindLong(3, value.getSubtitleColor());
        stmt.bindLong(4, value.getDrawablePrevColor());
        stmt.bindLong(5, value.getDrawablePlayColor());
        stmt.bindLong(6, value.getDrawablePauseColor());
        stmt.bindLong(7, value.getDrawableNextColor());
        // The image corner shape is stored as the string from convertShape, and a null result is
        // stored as NULL.
        final String _tmp = ImageConverter.convertShape(value.getImageCornerRadius());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        stmt.bindLong(9, value.getBackgroundColor());
        // The widget corner radius goes through a separate converter from the image shape, and a
        // null result is stored as NULL.
        final String _tmp_1 = ImageConverter.convertCornerRadius(value.getCornerRadius());
        if (_tmp_1 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfUpdateWidgetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new id and placeholder 2 is the old one, matching updateWidgetId's
        // parameter order.
        final String _query = "UPDATE widget_control_settings SET widgetId = ? WHERE widgetId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM widget_control_settings WHERE widgetId = ?";
        return _query;
      }
    };
    // Created but never kept
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM widget_control_settings";
        return _query;
      }
    };
  }

  @Override
  public int updateWidgetId(final long newWidgetId, final long oldWidgetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWidgetId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newWidgetId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, oldWidgetId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      // If the update throws, this is skipped and endTransaction rolls the change back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement goes back to the pool even if the update throws.
      __preparedStmtOfUpdateWidgetId.release(_stmt);
    }
  }

  @Override
  public List<WidgetStyle> getAll() {
    final String _sql = "SELECT * FROM widget_control_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so the order of SELECT * does
      // not matter. A missing column throws.
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
      final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
      final int _cursorIndexOfSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleColor");
      final int _cursorIndexOfDrawablePrevColor = CursorUtil.getColumnIndexOrThrow(_cursor, "drawablePrevColor");
      final int _cursorIndexOfDrawablePlayColor = CursorUtil.getColumnIndexOrThrow(_cursor, "drawablePlayColor");
      final int _cursorIndexOfDrawablePauseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "drawablePauseColor");
      final int _cursorIndexOfDrawableNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableNextColor");
      final int _cursorIndexOfImageCornerRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCornerRadius");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfCornerRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerRadius");
      final List<WidgetStyle> _result = new ArrayList<WidgetStyle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WidgetStyle _item;
        final int _tmpWidgetId;
        // The widget id and all color columns are read as int. Only the two radius columns are
        // read as strings.
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final int _tmpTitleColor;
        _tmpTitleColor = _cursor.getInt(_cursorIndexOfTitleColor);
        final int _tmpSubtitleColor;
        _tmpSubtitleColor = _cursor.getInt(_cursorIndexOfSubtitleColor);
        final int _tmpDrawablePrevColor;
        _tmpDrawablePrevColor = _cursor.getInt(_cursorIndexOfDrawablePrevColor);
        final int _tmpDrawablePlayColor;
        _tmpDrawablePlayColor = _cursor.getInt(_cursorIndexOfDrawablePlayColor);
        final int _tmpDrawablePauseColor;
        _tmpDrawablePauseColor = _cursor.getInt(_cursorIndexOfDrawablePauseColor);
        final int _tmpDrawableNextColor;
        _tmpDrawableNextColor = _cursor.getInt(_cursorIndexOfDrawableNextColor);
        final CornerRadius _tmpImageCornerRadius;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImageCornerRadius);
        // The stored string is turned back into a CornerRadius by the counterpart of convertShape.
        _tmpImageCornerRadius = ImageConverter.revertShape(_tmp);
        final int _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        final CornerRadiusExtended _tmpCornerRadius;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCornerRadius);
        // The stored string is turned back into a CornerRadiusExtended by the counterpart of
        // convertCornerRadius.
        _tmpCornerRadius = ImageConverter.revertCornerRadius(_tmp_1);
        _item = new WidgetStyle(_tmpWidgetId,_tmpTitleColor,_tmpSubtitleColor,_tmpDrawablePrevColor,_tmpDrawablePlayColor,_tmpDrawablePauseColor,_tmpDrawableNextColor,_tmpImageCornerRadius,_tmpBackgroundColor,_tmpCornerRadius);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query in finally frees both even when mapping a row
      // throws.
      _statement.release();
    }
  }

  @Override
  public WidgetStyle getById(long widgetId) {
    final String _sql = "SELECT * FROM widget_control_settings WHERE widgetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, widgetId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
      final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
      final int _cursorIndexOfSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitleColor");
      final int _cursorIndexOfDrawablePrevColor = CursorUtil.getColumnIndexOrThrow(_cursor, "drawablePrevColor");
      final int _cursorIndexOfDrawablePlayColor = CursorUtil.getColumnIndexOrThrow(_cursor, "drawablePlayColor");
      final int _cursorIndexOfDrawablePauseColor = CursorUtil.getColumnIndexOrThrow(_cursor, "drawablePauseColor");
      final int _cursorIndexOfDrawableNextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableNextColor");
      final int _cursorIndexOfImageCornerRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "imageCornerRadius");
      final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
      final int _cursorIndexOfCornerRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "cornerRadius");
      final WidgetStyle _result;
      if(_cursor.moveToFirst()) {
        final int _tmpWidgetId;
        _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId);
        final int _tmpTitleColor;
        _tmpTitleColor = _cursor.getInt(_cursorIndexOfTitleColor);
        final int _tmpSubtitleColor;
        _tmpSubtitleColor = _cursor.getInt(_cursorIndexOfSubtitleColor);
        final int _tmpDrawablePrevColor;
        _tmpDrawablePrevColor = _cursor.getInt(_cursorIndexOfDrawablePrevColor);
        final int _tmpDrawablePlayColor;
        _tmpDrawablePlayColor = _cursor.getInt(_cursorIndexOfDrawablePlayColor);
        final int _tmpDrawablePauseColor;
        _tmpDrawablePauseColor = _cursor.getInt(_cursorIndexOfDrawablePauseColor);
        final int _tmpDrawableNextColor;
        _tmpDrawableNextColor = _cursor.getInt(_cursorIndexOfDrawableNextColor);
        final CornerRadius _tmpImageCornerRadius;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImageCornerRadius);
        _tmpImageCornerRadius = ImageConverter.revertShape(_tmp);
        final int _tmpBackgroundColor;
        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
        final CornerRadiusExtended _tmpCornerRadius;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCornerRadius);
        _tmpCornerRadius = ImageConverter.revertCornerRadius(_tmp_1);
        _result = new WidgetStyle(_tmpWidgetId,_tmpTitleColor,_tmpSubtitleColor,_tmpDrawablePrevColor,_tmpDrawablePlayColor,_tmpDrawablePauseColor,_tmpDrawableNextColor,_tmpImageCornerRadius,_tmpBackgroundColor,_tmpCornerRadius);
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
  public void update(final WidgetStyle widgetStyle) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetStyle.insert(widgetStyle);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(long widgetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, widgetId);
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
}
