/*
 * Keeps one timestamp per key in a preferences file and reports whether a new time falls on a
 * different calendar day from the stored one.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class HeartBeatStorage {
    /**
     * Two times count as the same day only when day, month, year and zone name format identically
     * in the default time zone.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
    public static HeartBeatStorage sInstance;
    public final SharedPreferences prefs;

    public HeartBeatStorage(Context context) {
        this.prefs = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
    }

    /**
     * Returns true and stores timeMillis when the key is absent or on another day. On the same day
     * it returns false without writing, so the first time seen that day stays stored.
     */
    public final synchronized boolean recordIfNewDay(String key, long timeMillis) {
        if (this.prefs.contains(key)) {
            long storedMillis = this.prefs.getLong(key, -1L);
            Date storedDate = new Date(storedMillis);
            Date newDate = new Date(timeMillis);
            SimpleDateFormat simpleDateFormat = DATE_FORMAT;
            if (simpleDateFormat.format(storedDate).equals(simpleDateFormat.format(newDate))) {
                return false;
            }
            this.prefs.edit().putLong(key, timeMillis).apply();
            return true;
        }
        this.prefs.edit().putLong(key, timeMillis).apply();
        return true;
    }
}
