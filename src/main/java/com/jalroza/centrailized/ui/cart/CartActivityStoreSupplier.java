package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import functions.Action;

import runtime.LambdaBase;

/**
 * Reads from the fragment only on invoke, never at construction.
 */
public final class CartActivityStoreSupplier extends LambdaBase implements Action {
    public final Fragment fragment;

    public CartActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment.s1().M();
    }
}
