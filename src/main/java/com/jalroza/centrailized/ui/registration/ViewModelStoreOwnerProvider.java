package com.jalroza.centrailized.ui.registration;

import androidx.fragment.app.Fragment;

import se.a_2;

import te.j_2;

/**
 * The s1().M() lookup is deferred until d() runs, not done at construction.
 */
public final class ViewModelStoreOwnerProvider extends j_2 implements a_2 {

    public final Fragment fragment;

    public ViewModelStoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return fragment.s1().M();
    }
}
