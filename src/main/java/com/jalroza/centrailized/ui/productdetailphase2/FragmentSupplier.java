package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.p;

import te.j_2;
import se.a_2;

/**
 * Returns the fragment it was built with; it is the starting point of the owner lookup.
 */
public final class FragmentSupplier extends j_2 implements a_2 {
    public final p fragment;

    public FragmentSupplier(p fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment;
    }
}
