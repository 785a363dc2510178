/*
 * Returns, when invoked, the default ViewModel factory of the activity hosting the given fragment;
 * invoking it before the fragment is attached throws, since requireActivity is used.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
