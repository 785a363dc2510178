package com.jalroza.centrailized.ui.login.forgot;

import androidx.fragment.app.Fragment;

import se.a_2;

import te.j_2;

import viewmodelfactory.ViewModelFactoryHelper;

/**
 * Supplies the factory, labelled as the activity's default one, that builds the view model on
 * first lookup.
 */
public final class ViewModelFactoryProvider extends j_2 implements a_2 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return ViewModelFactoryHelper.getFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
