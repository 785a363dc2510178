package text;

import kotlin.text.StringsKt;

/** Text checks under the member-card screen's names. */
public final class StringOps {
    private StringOps() {
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
