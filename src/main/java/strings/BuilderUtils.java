package strings;

/** StringBuilder helper of the POS price rows. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** Appends text and then the closing suffix, and returns the whole text. */
    public static String appendWithSuffix(StringBuilder builder, String text, char suffix) {
        return builder.append(text).append(suffix).toString();
    }
}
