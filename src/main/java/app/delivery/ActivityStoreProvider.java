/*
 * Lazily supplies, as a no-argument function, the default view model creation extras of the
 * activity hosting the given fragment. It calls requireActivity, so it throws if invoked before
 * the fragment is attached.
 */
package app.delivery;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment activity;

    @Override
    public final Object invoke() {
        return activity.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ActivityStoreProvider(Fragment owner) {
        super(0);
        activity = owner;
    }
}
