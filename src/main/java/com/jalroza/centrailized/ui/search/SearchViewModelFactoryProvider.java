package com.jalroza.centrailized.ui.search;

import androidx.fragment.app.Fragment;

import factory.ViewModelFactoryHelper;

import te.j_2;

/**
 * The constructor only stores the fragment. The factory lookup runs when d() is called.
 */
public final class SearchViewModelFactoryProvider extends j_2 implements se.a_2 {

    public final Fragment fragment;

    public SearchViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return ViewModelFactoryHelper.getFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
