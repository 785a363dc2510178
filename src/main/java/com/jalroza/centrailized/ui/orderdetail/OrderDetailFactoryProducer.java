/*
 * Zero-argument function whose invoke passes the captured fragment and a label string to
 * ViewModelFactoryHelper.getDefaultFactory and returns the factory it gives, for use as a view
 * model factory producer.
 */
package com.jalroza.centrailized.ui.orderdetail;

import androidx.fragment.app.Fragment;

import factories.ViewModelFactoryHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class OrderDetailFactoryProducer extends Lambda implements Function0 {
    public final Fragment $fragment;

    public OrderDetailFactoryProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryHelper.getDefaultFactory(this.$fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
