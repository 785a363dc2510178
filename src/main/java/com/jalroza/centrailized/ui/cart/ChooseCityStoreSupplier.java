package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the view-model store only on invoke, so it can be built before the fragment is
 * attached.
 */
public final class ChooseCityStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public ChooseCityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
