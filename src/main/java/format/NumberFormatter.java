package format;

import animation.notification.UiUtilsKt;

/** Thousands separators (UiUtilsKt.formatNumberWithSeparators) under the wish-list row's name. */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String formatNumberWithSeparators(long value) {
        return UiUtilsKt.formatNumberWithSeparators(value);
    }
}
