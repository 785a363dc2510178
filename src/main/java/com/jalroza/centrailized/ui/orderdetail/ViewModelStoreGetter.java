package com.jalroza.centrailized.ui.orderdetail;

import androidx.fragment.app.Fragment;

import functions.Action;

import runtime.LambdaBase;

import stores.ViewModelStores;

/**
 * Returns the hosting activity's ViewModelStore, so the view model is shared across that
 * activity's fragments and outlives this one.
 */
public final class ViewModelStoreGetter extends LambdaBase implements Action {
    public final Fragment fragment;

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelStores.ofActivity(this.fragment, "requireActivity().viewModelStore");
    }
}
