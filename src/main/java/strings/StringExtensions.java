package strings;

/** Text helpers under the names the category and tag rows call. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
