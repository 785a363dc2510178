/*
 * Wraps a fragment in a no-argument function that returns its host activity's creation extras.
 * MPHomeFragment passes it as the extras producer for its view model.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



// Supplies the activity's default view model creation extras.
public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    /**
     * Uses requireActivity, so calling this before the fragment is attached throws.
     */
    @Override public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
