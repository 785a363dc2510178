package com.jalroza.centrailized.ui.registration;

import androidx.fragment.app.Fragment;

import factory.ViewModelFactoryHelper;

import se.a_2;

import te.j_2;

/**
 * The constructor only stores the fragment. The factory lookup runs when d() is called.
 */
public final class ViewModelFactoryProvider extends j_2 implements a_2 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return ViewModelFactoryHelper.getFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
