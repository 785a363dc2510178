package emo.menu;

import java.text.DecimalFormat;

public final class StringAppender {
    private StringAppender() {
    }

    // Appends the amount with grouping separators, then the suffix, and returns the whole text.
    public static String appendLong(long amount, StringBuilder prefix, String suffix) {
        return prefix.append(new DecimalFormat().format(amount)).append(suffix).toString();
    }
}
