package strings;

import android.widget.TextView;

import helpers.HashUtils;

/** Sets a view's text to the builder's text with a suffix, under the name the reward rows call. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static void appendAndSetText(StringBuilder builder, String text, TextView view) {
        HashUtils.appendAndSetText(builder, text, view);
    }
}
