package app.delivery;

import androidx.fragment.app.p;

/**
 * The second of the three providers used to resolve the view model; it reads from the owner on
 * each call.
 */
public final class ActivityStoreProvider extends te.j_2 implements se.a_2 {
    public final p activity;

    @Override
    public final Object d() {
        return activity.s1().M();
    }

    public ActivityStoreProvider(p owner) {
        super(0);
        activity = owner;
    }
}
