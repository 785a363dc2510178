package textutil;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin string functions as the recovered Java calls them (split's last argument: default-argument mask). */
public final class TextFunctions {
    private TextFunctions() {
    }

    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    public static String removeText(String text, String part) {
        return StringsKt.replace(text, part, "", false);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
