package com.jalroza.centrailized.ui.orderdetail;

import androidx.fragment.app.Fragment;

import functions.Action;

import runtime.LambdaBase;

/**
 * Second of the three suppliers passed to the SlipPreviewFragment view-model lookup.
 */
public final class SlipPreviewActivityStoreProducer extends LambdaBase implements Action {
    public final Fragment $fragment;

    public SlipPreviewActivityStoreProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment.s1().M();
    }
}
