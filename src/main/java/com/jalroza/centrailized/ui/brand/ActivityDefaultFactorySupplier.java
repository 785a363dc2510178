/*
 * Lazily supplies the host activity's default view model factory, which serves as the factory
 * producer for the brand view model.
 */
package com.jalroza.centrailized.ui.brand;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityDefaultFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityDefaultFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalStateException if it is invoked while the fragment is detached from its
        // activity.
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
