/*
 * Forwards its one call, with the arguments unchanged, to HashUtils.appendAndSetText; there are no
 * instances.
 */
package text;

import android.widget.TextView;

import helpers.HashUtils;

/** Text helpers of the order screens. */
public final class TextViews {
    private TextViews() {
    }

    public static void appendAndSetText(StringBuilder builder, String text, TextView view) {
        HashUtils.appendAndSetText(builder, text, view);
    }
}
