package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import te.j_2;

public final class ViewModelStoreSupplier extends j_2 implements se.a_2 {
    public final Fragment fragment;

    /**
     * Runs only when d() is called, not when the supplier is created.
     */
    @Override
    public final Object d() {
        return j6.g_2.a(this.fragment, "requireActivity().viewModelStore");
    }

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
