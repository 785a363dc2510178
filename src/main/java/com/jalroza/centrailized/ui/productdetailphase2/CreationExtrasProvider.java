package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;

import se.a_2;
import te.j_2;

public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final Fragment fragment;
    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // Supplies creation extras for building the fragment's view model, taken through the
        // fragment it holds.
        return fragment.s1().M();
    }
}
