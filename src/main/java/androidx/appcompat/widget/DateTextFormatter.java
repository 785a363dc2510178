/*
 * Turns a millisecond timestamp into elapsed-time text, stepping through minutes, hours and days.
 * shortForm picks compact suffixes. At 30 days or more it shows the first ten characters of
 * dateText instead.
 */
package androidx.appcompat.widget;

import android.content.Context;

/** App's own "time ago" text for a date shown in a list row (not part of AppCompat). */
public final class DateTextFormatter {
    public final String dateText;
    public final Context context;

    public DateTextFormatter(String dateText, Context context) {
        this.dateText = dateText;
        this.context = context;
    }

    public final String format(long time, boolean shortForm) {
        // Clamped at 0, so a future time reads as just now.
        long seconds = Math.max(0, (System.currentTimeMillis() - time) / 1000);
        if (seconds < 60) return "just now";
        long minutes = seconds / 60;
        // For example, 90 seconds gives 1 minute: "1 minute ago", or "1m" in short form.
        if (minutes < 60) return minutes + (shortForm ? "m" : minutes == 1 ? " minute ago" : " minutes ago");
        long hours = minutes / 60;
        if (hours < 24) return hours + (shortForm ? "h" : hours == 1 ? " hour ago" : " hours ago");
        long days = hours / 24;
        if (days < 30) return days + (shortForm ? "d" : days == 1 ? " day ago" : " days ago");
        return dateText != null && dateText.length() >= 10 ? dateText.substring(0, 10) : String.valueOf(dateText);
    }
}
