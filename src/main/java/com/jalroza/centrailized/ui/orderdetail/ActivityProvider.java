package com.jalroza.centrailized.ui.orderdetail;

import androidx.fragment.app.Fragment;

import functions.Action;

import runtime.LambdaBase;

/**
 * Goes through requireActivity, so invoking it throws unless the fragment is attached.
 */
public final class ActivityProvider extends LambdaBase implements Action {
    public final Fragment fragment;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().M();
    }
}
