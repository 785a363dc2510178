package app.collections;

import java.util.Collections;
import java.util.List;

/** The shared empty list that adapters start with. */
public final class Lists {
    @SuppressWarnings("rawtypes")
    public static final List EMPTY = Collections.emptyList();

    private Lists() {
    }
}
