/*
 * Labels stage numbers and reads a TextView's text as an int.
 */
package app.startup;

import android.widget.TextView;

public final class StageNames {
    public static String stageName(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "RESOURCE_CACHE";
        }
        if (stage == 3) {
            return "DATA_CACHE";
        }
        if (stage == 4) {
            return "SOURCE";
        }
        if (stage == 5) {
            return "ENCODE";
        }
        // Any stage outside 1 to 6 returns the text "null", not a null reference.
        if (stage != 6) {
            return "null";
        }
        return "FINISHED";
    }

    /**
     * Empty or non-numeric text throws NumberFormatException.
     */
    public static int readTextAsInt(TextView v) {
        return Integer.parseInt(v.getText().toString());
    }
}
