package app.text;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.contains(other, ignoreCase) for the Java adapters. */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
