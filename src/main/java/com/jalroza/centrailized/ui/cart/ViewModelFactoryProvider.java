package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import factory.ViewModelFactoryHelper;

import se.a_2;

import te.j_2;

/**
 * Factory producer for createViewModelLazy. The string is the label handed to the helper.
 */
public final class ViewModelFactoryProvider extends j_2 implements a_2 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return ViewModelFactoryHelper.requireActivityFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
