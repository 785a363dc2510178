/*
 * Lazily supplies the host activity's default creation extras, which serve as the extras producer
 * for the brand view model.
 */
package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Runs when the view model is first resolved, so the fragment must be attached by then.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
