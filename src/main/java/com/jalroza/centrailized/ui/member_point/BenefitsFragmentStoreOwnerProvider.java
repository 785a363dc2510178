package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;

import functions.Action;

import runtime.LambdaBase;

public final class BenefitsFragmentStoreOwnerProvider extends LambdaBase implements Action {
    public final Fragment $fragment;

    public BenefitsFragmentStoreOwnerProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Owner supplier passed to the BenefitsFragment view model delegate.
        return this.$fragment.s1().M();
    }
}
