package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import j6.ViewModelStoreHelper;

import se.Function0;

import te.Lambda;

/**
 * Returns the host activity's ViewModelStore, so the view model outlives this fragment's own
 * store.
 */
public final class ActivityViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // se.Function0
    public final Object invoke() {
        return ViewModelStoreHelper.provideStore(this.fragment, "requireActivity().viewModelStore");
    }
}
