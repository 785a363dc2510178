/*
 * Returns, when invoked, the ViewModelStore of the activity hosting the given fragment, so view
 * models resolved through it are shared across that activity; it throws if the fragment is not
 * attached.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
