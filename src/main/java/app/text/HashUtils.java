package app.text;

import android.widget.TextView;

public final class HashUtils {
    private HashUtils() {
    }

    // Appends the label to the text built so far and shows the whole in view.
    public static void applyStyledText(StringBuilder builder, String label, TextView view) {
        view.setText(builder.append(label).toString());
    }
}
