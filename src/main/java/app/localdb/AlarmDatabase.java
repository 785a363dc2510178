/*
 * Opens a single shared SQLite helper for the alarms table and reads or updates alarm rows,
 * converting them with AlarmCursorMapper.
 */
package app.localdb;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import alarm.Alarm;
import animation.notification.AlarmCursorMapper;

/**
 * Local SQLite store of the pet-care alarms, one row per alarm in the "alarms" table (columns as
 * AlarmCursorMapper reads and writes them).
 */
public final class AlarmDatabase extends SQLiteOpenHelper {
    private static AlarmDatabase instance;

    private AlarmDatabase(Context context) {
        super(context, "alarms.db", null, 1);
    }

    public static synchronized AlarmDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the static instance does not hold on to the
            // caller's activity.
            instance = new AlarmDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE alarms (_id INTEGER PRIMARY KEY AUTOINCREMENT, time INTEGER NOT NULL, label TEXT, image TEXT,"
                + " position INTEGER, mon INTEGER, tues INTEGER, wed INTEGER, thurs INTEGER, fri INTEGER, sat INTEGER, sun INTEGER,"
                + " is_enabled INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<Alarm> getAlarms() {
        // The cursor closes when the block ends, so the mapper must read every row before it
        // returns.
        try (Cursor cursor = getReadableDatabase().query("alarms", null, null, null, null, null, null)) {
            return AlarmCursorMapper.fromCursor(cursor);
        }
    }

    public int updateAlarm(Alarm alarm) {
        // Matches on _id and returns the count of changed rows: 1 for a stored alarm, 0 when no
        // row has that id.
        return getWritableDatabase().update("alarms", AlarmCursorMapper.toContentValues(alarm), "_id=?", new String[]{Long.toString(alarm.id)});
    }
}
