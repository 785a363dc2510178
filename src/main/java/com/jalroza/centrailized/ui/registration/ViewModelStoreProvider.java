package com.jalroza.centrailized.ui.registration;

import androidx.fragment.app.Fragment;

import se.a_2;

import store.ViewModelStoreHelper;

import te.j_2;

/**
 * The constructor only stores the fragment. The store lookup runs each time d() is called.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {

    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return ViewModelStoreHelper.getStore(fragment, "requireActivity().viewModelStore");
    }
}
