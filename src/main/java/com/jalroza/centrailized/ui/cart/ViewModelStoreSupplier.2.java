package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import se.Function0;

import te.Lambda;

/**
 * Returns the activity's default creation extras. requireActivity() throws when the fragment is
 * detached.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // se.Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
