package collections;

import java.util.Collection;
import java.util.Collections;

/** Adds every element of an array to a collection (the recovered callers' name for it). */
public final class POSItemAdapter {
    private POSItemAdapter() {
    }

    @SafeVarargs
    public static <T> boolean addAllItems(Collection<? super T> collection, T... items) {
        return Collections.addAll(collection, items);
    }
}
