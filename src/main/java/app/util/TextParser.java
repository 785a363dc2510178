package app.util;

import android.widget.TextView;

import app.startup.StageNames;

/** The whole number a text view shows, as the quantity rows read it. */
public final class TextParser {
    private TextParser() {
    }

    public static int toInt(TextView view) {
        return StageNames.readTextAsInt(view);
    }
}
