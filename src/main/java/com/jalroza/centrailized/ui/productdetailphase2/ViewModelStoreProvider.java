/*
 * Wraps one fragment as a zero-argument Kotlin function that returns its host activity's
 * view-model store, resolved on each call rather than at construction.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Invoking before the fragment attaches or after it detaches makes requireActivity throw.
        return fragment.requireActivity().getViewModelStore();
    }
}
