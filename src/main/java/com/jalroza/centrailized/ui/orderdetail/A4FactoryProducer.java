/*
 * Zero-argument function whose invoke passes the captured fragment and a label string to
 * ViewModelFactoryHelper.getDefaultFactory and returns that result. A4VoucherFragment passes it as
 * the factory producer when it builds its view model lazy.
 */
package com.jalroza.centrailized.ui.orderdetail;

import androidx.fragment.app.Fragment;

import factories.ViewModelFactoryHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class A4FactoryProducer extends Lambda implements Function0 {
    public final Fragment $fragment;

    public A4FactoryProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryHelper.getDefaultFactory(this.$fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
