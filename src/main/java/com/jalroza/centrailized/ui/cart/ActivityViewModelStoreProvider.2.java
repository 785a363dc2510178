package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import se.a_2;

import te.j_2;

/**
 * Second producer for createViewModelLazy, which supplies the view model's creation extras.
 */
public final class ActivityViewModelStoreProvider extends j_2 implements a_2 {

    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return fragment.s1().M();
    }
}
