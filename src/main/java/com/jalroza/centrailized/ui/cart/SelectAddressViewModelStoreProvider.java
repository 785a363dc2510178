/*
 * Returns the host activity's ViewModelStore on each invoke, so SelectAddressFragment's view model
 * is scoped to the activity and shared with other fragments there; requireActivity throws when
 * detached.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class SelectAddressViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SelectAddressViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
