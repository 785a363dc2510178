package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import se.a_2;

import store.ViewModelStoreHelper;

import te.j_2;

/**
 * Store producer for createViewModelLazy. The string is the label handed to the helper.
 */
public final class FragmentViewModelStoreProvider extends j_2 implements a_2 {

    public final Fragment fragment;

    public FragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return ViewModelStoreHelper.requireActivityStore(fragment, "requireActivity().viewModelStore");
    }
}
