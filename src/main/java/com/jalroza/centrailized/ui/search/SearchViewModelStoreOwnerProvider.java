package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;

import te.j_2;

/**
 * The s1().M() lookup is deferred until d() runs, not done at construction.
 */
public final class SearchViewModelStoreOwnerProvider extends j_2 implements se.a_2 {

    public final Fragment fragment;

    public SearchViewModelStoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return fragment.s1().M();
    }
}
