/*
 * Parses server timestamps into epoch milliseconds and turns a past timestamp into a short
 * relative phrase. The formatter is shared through the relativeTime instance.
 */
package animation.notification;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimeUtils {

    public static final class RelativeTime {
        public static final long parseDate(String dateFormat) {
            Date date = new Date();
            // The pattern has no time zone, so the text is read in the device's default zone. Any
            // text after the milliseconds is ignored by parse.
            SimpleDateFormat str = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            try {
                Date parse = str.parse(dateFormat);
                date = parse;
            } catch (ParseException e) {
                // If parsing fails, date keeps its initial value, so the result is the current
                // time.
                e.printStackTrace();
            }
            return date.getTime();
        }

        public final String toRelativeString(long timestamp) {
            long now = System.currentTimeMillis();
            // Timestamps in the future, and zero or negative ones, give null.
            if (timestamp <= now && timestamp > 0) {
                long diff = now - timestamp;
                if (diff < 60000L) {
                    return "Just now";
                } else if (diff < 120000L) {
                    return "a minute";
                } else if (diff < 3000000L) {
                    return diff / 60000L + " min ago";
                } else if (diff < 5400000L) {
                    return "an hour";
                } else if (diff < 86400000L) {
                    return diff / 3600000L + " hours ago";
                } else if (diff < 172800000L) {
                    return "Yesterday";
                } else if (diff < 604800000L) {
                    return diff / 86400000L + " d ago";
                } else if (diff < 2592000000L) {
                    // Weeks run from day 7 up to day 29, months are 30-day blocks up to 365 days,
                    // and years are 365-day blocks.
                    return diff / 604800000L + " w ago";
                } else if (diff < 31536000000L) {
                    return diff / 2592000000L + " mon ago";
                } else {
                    return diff / 31536000000L + " y ago";
                }
            } else {
                return null;
            }

        }
    }

    /**
     * toRelativeString is an instance method, so callers reach it through this shared instance.
     */
    public static final RelativeTime relativeTime = new RelativeTime();
}
