package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import te.j_2;

public final class ActivityStoreSupplier extends j_2 implements se.a_2 {
    public final Fragment fragment;

    public ActivityStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * s1().M() is evaluated on each call to d(), not when the supplier is created.
     */
    @Override
    public final Object d() {
        return this.fragment.s1().M();
    }
}
