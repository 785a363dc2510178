/*
 * Implements ApplicationSettingDao on Room. The read builds a LiveData from the invalidation
 * tracker, which re-runs the query whenever the ApplicationSetting table changes and maps the
 * first cursor row into an ApplicationSetting, or null. Insert and delete each run through
 * CoroutinesRoom.execute inside a transaction. They use the two statement helpers that the
 * constructor creates against the same database.
 */
package app.localdb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.jalroza.centrailized.model.response.ApplicationSetting;


import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;
import kotlin.Unit;

/**
 * Reads and writes the ApplicationSetting table through the RoomDatabase database, one row at a time.
 */
public final class ApplicationSettingDaoImpl implements ApplicationSettingDao {
    /**
     * Every read and write goes through this database, and both helper statements are bound to it.
     */
    public final RoomDatabase database;
    /**
     * Binds a setting onto the INSERT OR REPLACE statement, so a row that conflicts on the table's
     * key is overwritten rather than failing.
     */
    public final ApplicationSettingInsertAdapter insertionAdapter;
    /**
     * A shared DELETE statement that deleteApplicationSetting acquires and releases around each
     * call.
     */
    public final ApplicationSettingDeleteAllQuery deleteAllAdapter;

    @Override
    public final LiveData<ApplicationSetting> getApplicationSetting() {
        // The query takes no bind arguments, which is why 0 is passed to acquire.
        final String sql = "Select * From ApplicationSetting";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
        // Listing the table name lets the tracker re-run call() after any write to
        // ApplicationSetting, including the insert and delete below, and push the new value to
        // observers.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"ApplicationSetting"}, new Callable<ApplicationSetting>() {
            @Override
            public ApplicationSetting call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    // Indexes are looked up by name on each run; getColumnIndexOrThrow throws if
                    // the table lacks a column, so the entity and the table schema must agree.
                    final int _cursorIndexOfAppStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "appStoreLink");
                    final int _cursorIndexOfApkLink = CursorUtil.getColumnIndexOrThrow(_cursor, "apkLink");
                    final int _cursorIndexOfAndroidVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "androidVersion");
                    final int _cursorIndexOfIsShowWishListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowWishListCount");
                    final int _cursorIndexOfIsShowSoldListCount = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowSoldListCount");
                    final int _cursorIndexOfPointType = CursorUtil.getColumnIndexOrThrow(_cursor, "pointType");
                    final int _cursorIndexOfIsMemberpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "isMemberpoint");
                    final int _cursorIndexOfIsUsePetId = CursorUtil.getColumnIndexOrThrow(_cursor, "isUsePetId");
                    final ApplicationSetting _result;
                    // Only the first row is read and any further rows are ignored; an empty table
                    // gives a null value to observers.
                    if (_cursor.moveToFirst()) {
                        final String _tmpAppStoreLink;
                        // Nullable string columns are checked first, so SQL NULL becomes Java null
                        // instead of being read through getString.
                        if (_cursor.isNull(_cursorIndexOfAppStoreLink)) {
                            _tmpAppStoreLink = null;
                        } else {
                            _tmpAppStoreLink = _cursor.getString(_cursorIndexOfAppStoreLink);
                        }
                        final String _tmpApkLink;
                        if (_cursor.isNull(_cursorIndexOfApkLink)) {
                            _tmpApkLink = null;
                        } else {
                            _tmpApkLink = _cursor.getString(_cursorIndexOfApkLink);
                        }
                        final String _tmpAndroidVersion;
                        if (_cursor.isNull(_cursorIndexOfAndroidVersion)) {
                            _tmpAndroidVersion = null;
                        } else {
                            _tmpAndroidVersion = _cursor.getString(_cursorIndexOfAndroidVersion);
                        }
                        final boolean _tmpIsShowWishListCount;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsShowWishListCount);
                        // Booleans are stored as integers and any nonzero value maps to true; for
                        // example, 1 gives true and 0 gives false.
                        _tmpIsShowWishListCount = _tmp != 0;
                        final boolean _tmpIsShowSoldListCount;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowSoldListCount);
                        _tmpIsShowSoldListCount = _tmp_1 != 0;
                        final String _tmpPointType;
                        if (_cursor.isNull(_cursorIndexOfPointType)) {
                            _tmpPointType = null;
                        } else {
                            _tmpPointType = _cursor.getString(_cursorIndexOfPointType);
                        }
                        final boolean _tmpIsMemberpoint;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMemberpoint);
                        _tmpIsMemberpoint = _tmp_2 != 0;
                        final boolean _tmpIsUsePetId;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsUsePetId);
                        _tmpIsUsePetId = _tmp_3 != 0;
                        // The argument order must match the ApplicationSetting constructor, and it
                        // follows the same column order the insert adapter writes.
                        _result = new ApplicationSetting(_tmpAppStoreLink,_tmpApkLink,_tmpAndroidVersion,_tmpIsShowWishListCount,_tmpIsShowSoldListCount,_tmpPointType,_tmpIsMemberpoint,_tmpIsUsePetId);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, so it is released even when a column lookup
                    // throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query object is acquired once per getApplicationSetting call and reused on
                // every re-run of call(). It goes back to Room's pool only when this Callable is
                // finalized.
                _statement.release();
            }
        });
    }

    /**
     * Both statement helpers are created here, so they share the database given to this DAO.
     */
    public ApplicationSettingDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new ApplicationSettingInsertAdapter(database);
        deleteAllAdapter = new ApplicationSettingDeleteAllQuery(database);
    }

    @Override
    public Object deleteApplicationSetting(Continuation<? super Unit> $completion) {
        // The true argument runs the Callable in a transaction context. The Object return follows
        // the Kotlin suspend convention, delivering Unit through the continuation.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before beginTransaction() and handed back in finally, after endTransaction().
                final SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // setTransactionSuccessful() is reached only if executeUpdateDelete() did not throw, while endTransaction() runs in every case.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteAllAdapter.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object insertApplicationSetting(ApplicationSetting applicationSetting,
            Continuation<? super Unit> $completion) {
        // Overwrites any existing row that conflicts on the key, through the adapter's INSERT OR
        // REPLACE, instead of adding a second one.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // Same order as delete: setTransactionSuccessful() only after a successful insert, and endTransaction() always.
                    insertionAdapter.insert(applicationSetting);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

}
