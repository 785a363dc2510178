package com.jalroza.centrailized.ui.orderdetail;

import androidx.fragment.app.Fragment;

import factories.ViewModelFactories;

import functions.Action;

import runtime.LambdaBase;

/**
 * Supplies the activity's default view model factory, matching the activity-scoped store used for
 * the shared view model.
 */
public final class DefaultFactoryGetter extends LambdaBase implements Action {
    public final Fragment fragment;

    public DefaultFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactories.ofActivity(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
