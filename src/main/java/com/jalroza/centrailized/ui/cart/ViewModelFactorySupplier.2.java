package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import te.j_2;

public final class ViewModelFactorySupplier extends j_2 implements se.a_2 {
    public final Fragment fragment;

    /**
     * Runs only when d() is called, so the fragment is read at that time, not at construction.
     */
    @Override
    public final Object d() {
        return n8.c_2.a(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
