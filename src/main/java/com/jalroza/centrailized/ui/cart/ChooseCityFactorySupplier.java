package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import factories.ViewModelFactoryHelper;

import functions.Action;

import runtime.LambdaBase;

/**
 * Fetches the view-model factory only on invoke, so this can be built before the fragment is
 * attached.
 */
public final class ChooseCityFactorySupplier extends LambdaBase implements Action {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return ViewModelFactoryHelper.factoryOf(fragment, "requireActivity().defaultViewModelProviderFactory");
    }

    public ChooseCityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
