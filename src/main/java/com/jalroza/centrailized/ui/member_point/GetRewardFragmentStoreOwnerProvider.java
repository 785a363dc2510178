package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;

import functions.Action;

import runtime.LambdaBase;

public final class GetRewardFragmentStoreOwnerProvider extends LambdaBase implements Action {
    public final Fragment $fragment;

    public GetRewardFragmentStoreOwnerProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Owner supplier passed to the GetRewardFragment view model delegate.
        return this.$fragment.s1().M();
    }
}
