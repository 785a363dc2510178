package com.jalroza.centrailized.ui.login.forgot;

import androidx.fragment.app.Fragment;

import se.a_2;

import te.j_2;

import viewmodelstore.ViewModelStoreHelper;

/**
 * Supplies the view-model store, labelled as the activity's, to the lazy view-model lookup.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {

    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return ViewModelStoreHelper.getStore(this.fragment, "requireActivity().viewModelStore");
    }
}
