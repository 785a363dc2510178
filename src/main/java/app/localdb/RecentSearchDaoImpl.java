/*
 * Implements RecentSearchDao on Room. The read returns a LiveData whose Callable re-runs a capped,
 * newest-first query each time the RecentSearch table changes and builds a list from every
 * returned row. Insert and delete-all run through CoroutinesRoom.execute inside a transaction,
 * using the two statement helpers the constructor binds to the same database.
 */
package app.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;


import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Reads and writes the RecentSearch table through the RoomDatabase database.
 */
public final class RecentSearchDaoImpl implements RecentSearchDao {
    /**
     * All reads and writes use this database, and both helper statements are bound to it.
     */
    public final RoomDatabase database;
    /**
     * Binds a RecentSearch onto INSERT OR REPLACE, so an entry that conflicts on the table's key
     * replaces the stored one.
     */
    public final RecentSearchInsertAdapter insertionAdapter;
    /**
     * Shared DELETE statement, acquired and released for each deleteAllRecentSearches call.
     */
    public final RecentSearchDeleteAllQuery deleteAllAdapter;

    @Override
    public final LiveData<List<RecentSearch>> getRecentSearches() {
        // Returns at most ten rows, sorted descending on the stored dateTime values. The insert
        // adapter writes dateTime as a string, so newest-first holds only when that text sorts the
        // same way as time.
        final String sql = "Select * From RecentSearch Order By dateTime DESC LIMIT 10";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // Naming the RecentSearch table makes the tracker re-run call() after each insert or
        // delete there, so observers receive the refreshed list.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"RecentSearch"}, new Callable<List<RecentSearch>>() {
            @Override
            public List<RecentSearch> call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
                    final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                    // The list is pre-sized to the cursor's row count, at most ten; an empty table
                    // yields an empty list, not null.
                    final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits each returned
                    // row exactly once.
                    while (_cursor.moveToNext()) {
                        final RecentSearch _item;
                        final String _tmpContent;
                        // Each column is checked for SQL NULL, so stored nulls come back as Java
                        // null rather than the empty strings the no-argument constructor uses.
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        final String _tmpImagePath;
                        if (_cursor.isNull(_cursorIndexOfImagePath)) {
                            _tmpImagePath = null;
                        } else {
                            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                        }
                        final String _tmpDateTime;
                        if (_cursor.isNull(_cursorIndexOfDateTime)) {
                            _tmpDateTime = null;
                        } else {
                            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                        }
                        _item = new RecentSearch(_tmpContent,_tmpImagePath,_tmpDateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when a column lookup throws on a
                    // schema mismatch.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query object is kept for every re-run of call() and is returned to Room's
                // pool only when this Callable is finalized.
                _statement.release();
            }
        });
    }

    /**
     * Both statement helpers are created here against the database this DAO uses.
     */
    public RecentSearchDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new RecentSearchInsertAdapter(database);
        deleteAllAdapter = new RecentSearchDeleteAllQuery(database);
    }

    @Override
    public Object insertRecentSearch(RecentSearch recentSearch, Continuation<? super Unit> $completion) {
        // The true argument runs the Callable in a transaction context. The Object result follows
        // the Kotlin suspend convention, with Unit delivered through the continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(recentSearch);
                    // setTransactionSuccessful() is reached only if the insert did not throw, while endTransaction() runs in every
                    // case.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllRecentSearches(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before beginTransaction() and handed back in finally, after endTransaction().
                final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Marks the delete for commit only once executeUpdateDelete returned;
                    // endTransaction below then commits it, or rolls back if this step was
                    // skipped.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllAdapter.release(_stmt);
                }
            }
        }, $completion);
    }
}
