/*
 * Turns database cursor rows into Alarm objects and Alarm objects back into ContentValues for the
 * same columns. Both directions use day keys 1 through 7 for the columns "mon" to "sun", so a day
 * set in one direction is read back under the same key. The class also shares three static date
 * formatters that turn millisecond timestamps into display strings.
 */
package animation.notification;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.SparseBooleanArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import alarm.Alarm;

public final class AlarmCursorMapper {

    /**
     * Each formatter is built once when the class loads, so it keeps the default locale from that
     * moment even if the locale changes later.
     */
    public static final SimpleDateFormat twelveHourFormat = new SimpleDateFormat("h:mm", Locale.getDefault());
    public static final SimpleDateFormat twentyFourHourFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat amPmFormat = new SimpleDateFormat("a", Locale.getDefault());

    public static ArrayList<Alarm> fromCursor(Cursor cursor) {
        // A null cursor gives an empty list, not null, so callers can iterate without a check.
        if (cursor == null) return new ArrayList<>();

        ArrayList<Alarm> alarms = new ArrayList<>(cursor.getCount());

        // moveToFirst is false for an empty cursor, which returns the empty list. The cursor is
        // neither closed nor moved back to the start.
        if (cursor.moveToFirst()) {
            do {
                long id = cursor.getLong(cursor.getColumnIndex("_id"));
                long time = cursor.getLong(cursor.getColumnIndex("time"));
                String label = cursor.getString(cursor.getColumnIndex("label"));
                String image = cursor.getString(cursor.getColumnIndex("image"));
                int position = cursor.getInt(cursor.getColumnIndex("position"));
                // Only a stored 1 counts as true. A 0, a null or any other number becomes false.
                boolean monday = cursor.getInt(cursor.getColumnIndex("mon")) == 1;
                boolean tuesday = cursor.getInt(cursor.getColumnIndex("tues")) == 1;
                boolean wednesday = cursor.getInt(cursor.getColumnIndex("wed")) == 1;
                boolean thursday = cursor.getInt(cursor.getColumnIndex("thurs")) == 1;
                boolean friday = cursor.getInt(cursor.getColumnIndex("fri")) == 1;
                boolean saturday = cursor.getInt(cursor.getColumnIndex("sat")) == 1;
                boolean sunday = cursor.getInt(cursor.getColumnIndex("sun")) == 1;
                boolean enabled = cursor.getInt(cursor.getColumnIndex("is_enabled")) == 1;

                Alarm alarm = new Alarm(id, time, label, image, position);
                // Key 1 is Monday and key 7 is Sunday. toContentValues reads the same keys.
                alarm.setDay(1, monday);
                alarm.setDay(2, tuesday);
                alarm.setDay(3, wednesday);
                alarm.setDay(4, thursday);
                alarm.setDay(5, friday);
                alarm.setDay(6, saturday);
                alarm.setDay(7, sunday);
                alarm.enabled = enabled;

                alarms.add(alarm);
            } while (cursor.moveToNext());
        }

        return alarms;
    }

    public static ContentValues toContentValues(Alarm alarm) {
        // "_id" is not put, so these values carry no row id. The caller chooses the row on update.
        ContentValues values = new ContentValues(12);
        values.put("time", alarm.time);
        values.put("label", alarm.label);
        values.put("image", alarm.image);
        values.put("position", alarm.position);

        SparseBooleanArray days = alarm.days;
        // A day key that is missing from the array reads as false and is stored as 0.
        values.put("mon", days.get(1) ? 1 : 0);
        values.put("tues", days.get(2) ? 1 : 0);
        values.put("wed", days.get(3) ? 1 : 0);
        values.put("thurs", days.get(4) ? 1 : 0);
        values.put("fri", days.get(5) ? 1 : 0);
        values.put("sat", days.get(6) ? 1 : 0);
        values.put("sun", days.get(7) ? 1 : 0);
        // The boolean is stored by SQLite as 1 or 0, which fromCursor reads back with its == 1
        // test.
        values.put("is_enabled", alarm.enabled);

        return values;
    }

    public static String formatAmPm(long timestamp) {
        // A Long passed to format is read as epoch milliseconds, and the "a" pattern gives only
        // the AM or PM marker.
        return amPmFormat.format(timestamp);
    }

    public static String formatTime12h(long timestamp) {
        return twelveHourFormat.format(timestamp);
    }
}
