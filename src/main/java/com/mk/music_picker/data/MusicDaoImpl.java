/*
 * Implements MusicDao against the device_music table, mapping CustomSource's uri, name and desc
 * onto the columns of the same names. Statements are compiled once in the constructor and reused.
 * insert and deleteByUri each run in their own transaction on the calling thread. observeAll
 * returns LiveData that re-runs its query on the database's query executor whenever device_music
 * changes.
 */
package com.mk.music_picker.data;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mk.music_picker.data.music.CustomSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MusicDaoImpl implements MusicDao {

    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfDeviceMusic;
    private final SharedSQLiteStatement __preparedStmtOfDeleteByUri;

    public MusicDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // INSERT OR REPLACE means that inserting a CustomSource whose uri already exists
        // overwrites that row's name and desc instead of failing.
        this.__insertionAdapterOfDeviceMusic = (EntityInsertionAdapter)(new EntityInsertionAdapter<CustomSource>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `device_music`(`uri`,`name`,`desc`) VALUES (?,?,?)";
            }

            // Parameter indexes start at 1 and follow the column order in createQuery: uri, name,
            // desc.
            @Override
            public void bind(SupportSQLiteStatement statement, CustomSource value) {
                if (value.getUri() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUri());
                }

                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }

                if (value.getDesc() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDesc());
                }

            }
        });
        new EntityDeletionOrUpdateAdapter<CustomSource>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `device_music` WHERE `uri` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CustomSource value) {
                if (value.getUri() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUri());
                }

            }
        };
        new EntityDeletionOrUpdateAdapter<CustomSource>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `device_music` SET `uri` = ?,`name` = ?,`desc` = ? WHERE `uri` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CustomSource value) {
                if (value.getUri() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getUri());
                }

                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }

                if (value.getDesc() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getDesc());
                }

                if (value.getUri() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getUri());
                }

            }
        };
        // acquire hands out this compiled statement for reuse across calls, and each user must
        // release it afterwards.
        this.__preparedStmtOfDeleteByUri = (SharedSQLiteStatement)(new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM device_music WHERE uri = ?";
            }
        });
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM device_music";
            }
        };
    }

    @Override
    public LiveData<List<CustomSource>> observeAll() {
        // The query has no bind arguments. It is acquired once per LiveData, and finalize returns
        // it to Room's pool when that LiveData is collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM device_music", 0);
        return (new ComputableLiveData(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            // The observer is registered on the first compute and only weakly, so the tracker does
            // not keep this LiveData alive. The field keeps it reachable for as long as the
            // LiveData exists.
            private InvalidationTracker.Observer _getObserver() {
                if (_observer == null) {
                    _observer = (new InvalidationTracker.Observer("device_music") {
                        @Override
                        public void onInvalidated(Set tables) {
                            // Marks the value stale so that compute runs again on the executor
                            // while the LiveData is active.
                            invalidate();
                        }
                    });
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }

                return _observer;
            }

            @Override
            protected List compute() {
                // Registering before the query means a change made while the query runs still
                // invalidates the result.
                _getObserver();
                Cursor _cursor = __db.query(_statement);

                List _list;
                try {
                    // Looking up indexes by name throws when a column is missing, rather than
                    // reading the wrong column.
                    int _cursorIndexOfUri = _cursor.getColumnIndexOrThrow("uri");
                    int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    int _cursorIndexOfDesc = _cursor.getColumnIndexOrThrow("desc");
                    List _result = (List)(new ArrayList(_cursor.getCount()));

                    // Each row becomes one CustomSource built from uri, name and desc. An empty
                    // table yields an empty list.
                    while(_cursor.moveToNext()) {
                        String _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
                        _result.add(new CustomSource(_tmpUri, _tmpName, _tmpDesc));
                    }

                    _list = _result;
                } finally {
                    // The cursor is closed even if mapping a row throws.
                    _cursor.close();
                }
                return _list;

            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        }).getLiveData();
    }

    @Override
    public void insert(final CustomSource music) {
        // endTransaction commits only if setTransactionSuccessful was reached, so an exception
        // from the insert rolls the write back.
        __db.beginTransaction();

        try {
            __insertionAdapterOfDeviceMusic.insert(music);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByUri(String uri) {
        // release in the finally block returns the shared statement even when the delete throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUri.acquire();
        __db.beginTransaction();

        try {
            // A null uri binds NULL. In SQL, uri = NULL matches no row, so nothing is deleted.
            if (uri == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, uri);
            }

            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByUri.release(_stmt);
        }
    }


}
