/*
 * Wraps a fragment in a no-argument function that returns its host activity's ViewModelStore. The
 * view model MPHomeFragment builds with it is kept in the activity's store, not the fragment's.
 */
package com.jalroza.centrailized.ui.profile.memberpoints;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class FragmentViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }

    public FragmentViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
