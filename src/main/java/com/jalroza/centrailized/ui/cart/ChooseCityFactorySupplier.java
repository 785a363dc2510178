/*
 * Hands the host activity's default ViewModelProvider factory to ChooseCityFragment's
 * cartViewModel lazy. The CartCheckoutViewModel is therefore built by the activity's factory, not
 * by the fragment's.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ChooseCityFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ChooseCityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
