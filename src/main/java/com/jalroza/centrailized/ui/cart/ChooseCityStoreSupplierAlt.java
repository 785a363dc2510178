package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import functions.Action;

import runtime.LambdaBase;

import stores.ViewModelStoreHelper;

/**
 * Looks up the view-model store only on invoke, so it can be built before the fragment is
 * attached.
 */
public final class ChooseCityStoreSupplierAlt extends LambdaBase implements Action {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return ViewModelStoreHelper.storeOf(fragment, "requireActivity().viewModelStore");
    }

    public ChooseCityStoreSupplierAlt(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
