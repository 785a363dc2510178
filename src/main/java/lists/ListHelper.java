package lists;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** CollectionsKt.listOf under the address screen's name. */
public final class ListHelper {
    private ListHelper() {
    }

    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
