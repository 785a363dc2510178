/*
 * Fetches the activity's view model factory only when invoked, passing the fragment and a text
 * describing that factory to ViewModelFactoryHelper.ofActivity; createViewModelLazy calls it when
 * the view model is first read.
 */
package com.jalroza.centrailized.ui.orderdetail;

import androidx.fragment.app.Fragment;

import factories.ViewModelFactoryHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class DefaultFactoryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public DefaultFactoryGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryHelper.ofActivity(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
