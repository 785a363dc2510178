package helpers;

import android.widget.TextView;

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
}
