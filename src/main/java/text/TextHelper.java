package text;

import android.widget.TextView;

import helpers.HashUtils;

/** Text helper of the POS price rows. */
public final class TextHelper {
    private TextHelper() {
    }

    public static void appendAndSetText(StringBuilder builder, String text, TextView view) {
        HashUtils.appendAndSetText(builder, text, view);
    }
}
