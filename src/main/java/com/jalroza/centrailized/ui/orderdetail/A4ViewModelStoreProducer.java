package com.jalroza.centrailized.ui.orderdetail;

import androidx.fragment.app.Fragment;

import viewmodelstore.ViewModelStoreHelper;

import functions.Action;

import runtime.LambdaBase;

/**
 * First of the three suppliers passed to the view-model lookup in A4VoucherFragment; it supplies
 * the store.
 */
public final class A4ViewModelStoreProducer extends LambdaBase implements Action {
    public final Fragment $fragment;

    public A4ViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.$fragment, "requireActivity().viewModelStore");
    }
}
