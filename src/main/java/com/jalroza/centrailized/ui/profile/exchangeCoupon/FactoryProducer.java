/*
 * A zero-argument Kotlin lambda used as the factory producer of a lazy view model. Invoking it
 * calls requireActivity, which throws when the fragment has no host activity yet.
 */
package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



// Supplies the host activity's view model factory
public final class FactoryProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public FactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
