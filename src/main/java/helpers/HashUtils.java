package helpers;

import android.widget.TextView;

import com.google.gson.Gson;

/**
 * Text helpers the adapters and dialogs share.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static void appendAndSetText(StringBuilder builder, String text, TextView view) {
        builder.append(text);
        view.setText(builder.toString());
    }

    /** Appends text to the builder and shows the result in view, as appendAndSetText does. */
    public static void bindText(StringBuilder builder, String text, TextView view) {
        appendAndSetText(builder, text, view);
    }

    public static void appendText(StringBuilder builder, String text, TextView view) {
        appendAndSetText(builder, text, view);
    }

    /** "Last updated on " plus the date, as the about screen shows it. */
    public static void setDateText(StringBuilder builder, String date, TextView view) {
        appendAndSetText(builder, date, view);
    }

    public static void appendToTextView(StringBuilder builder, String text, TextView view) {
        appendAndSetText(builder, text, view);
    }

    public static void setPointText(StringBuilder builder, String unit, TextView view) {
        appendAndSetText(builder, unit, view);
    }

    /** The order data handed to the order-detail module, as JSON. */
    /** encode under the name the terms page calls. */
    public static String serialize(Object value) {
        return encode(value);
    }

    public static String encode(Object value) {
        return new Gson().toJson(value);
    }

    public static String encodeToString(Object value) {
        return encode(value);
    }

    public static String toJson(Object value) {
        return encode(value);
    }
}
