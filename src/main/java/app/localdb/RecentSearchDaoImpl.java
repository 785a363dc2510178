package app.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;


import app.ui.observers.t_2;
import app.ui.observers.v_2;

import l1.b_2;

import coroutines.d_2;

import n1.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Reads and writes the RecentSearch table through the t_2 database.
 */
public final class RecentSearchDaoImpl implements RecentSearchDao {
    public final t_2 database;
    public final RecentSearchInsertAdapter insertionAdapter;
    public final RecentSearchDeleteAllQuery deleteAllAdapter;

    @Override
    public final LiveData<List<RecentSearch>> getRecentSearches() {
        // Only the ten latest rows are returned. dateTime is compared as text, so "9" sorts after
        // "10".
        final String sql = "Select * From RecentSearch Order By dateTime DESC LIMIT 10";
        final v_2 _statement = v_2.a(sql, 0);
        return this.database.e.c(new String[]{"RecentSearch"}, new Callable<List<RecentSearch>>() {
            @Override
            public List<RecentSearch> call() throws Exception {
                final Cursor _cursor = database.n(_statement);
                try {
                    final int _cursorIndexOfContent = b_2.a(_cursor, "content");
                    final int _cursorIndexOfImagePath = b_2.a(_cursor, "imagePath");
                    final int _cursorIndexOfDateTime = b_2.a(_cursor, "dateTime");
                    // The capacity comes from the cursor's row count, which is at most 10.
                    final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
                    // An empty table yields an empty list, never null.
                    while (_cursor.moveToNext()) {
                        final RecentSearch _item;
                        final String _tmpContent;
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
                        // The argument order is content, imagePath, dateTime.
                        _item = new RecentSearch(_tmpContent,_tmpImagePath,_tmpDateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is shared by every run of call() and released only when this callable
            // is finalized.
            @Override
            protected void finalize() {
                _statement.h();
            }
        });
    }

    public RecentSearchDaoImpl(t_2 database) {
        this.database = database;
        insertionAdapter = new RecentSearchInsertAdapter(database);
        deleteAllAdapter = new RecentSearchDeleteAllQuery(database);
    }

    @Override
    public Object insertRecentSearch(RecentSearch recentSearch, d_2<? super Unit> $completion) {
        return w3.d_2.b(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.c();
                try {
                    insertionAdapter.f(recentSearch);
                    // o() is reached only if the insert did not throw, while k() runs in every
                    // case.
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllRecentSearches(d_2<? super Unit> $completion) {
        return w3.d_2.b(database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before c() and handed back in finally, after k().
                final e_2 _stmt = deleteAllAdapter.a();
                database.c();
                try {
                    _stmt.w();
                    database.o();
                    return Unit.INSTANCE;
                } finally {
                    database.k();
                    deleteAllAdapter.d(_stmt);
                }
            }
        }, $completion);
    }
}
