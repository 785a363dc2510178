package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import functions.Action;

import runtime.LambdaBase;

/**
 * Reads from the fragment only when invoked, never at construction time.
 */
public final class ChooseCityActivityStoreSupplierAlt extends LambdaBase implements Action {
    public final Fragment fragment;

    public ChooseCityActivityStoreSupplierAlt(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.s1().M();
    }
}
