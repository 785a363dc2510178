package textviews;

import android.widget.TextView;

/** Appends a suffix and shows the whole text. */
public final class TextSetters {
    private TextSetters() {
    }

    public static void appendAndSet(StringBuilder builder, String suffix, TextView view) {
        view.setText(builder.append(suffix).toString());
    }
}
