/*
 * Supplies the host activity's default ViewModelProvider.Factory on each invoke, serving as
 * SelectAddressFragment's factory producer; invoking it while the fragment is detached throws from
 * requireActivity.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class SelectAddressFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SelectAddressFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
