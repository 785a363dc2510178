/*
 * Supplies the host activity's default creation extras as the extras producer for
 * ChooseCityFragment's cartViewModel lazy. It is called only when that ViewModel is first fetched.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ChooseCityActivityStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ChooseCityActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
