package app.util;

import java.util.ArrayList;
import java.util.Arrays;

/** List helper of the chat send button. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new mutable list holding the given elements in order. */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
