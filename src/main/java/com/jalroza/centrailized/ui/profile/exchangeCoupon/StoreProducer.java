/*
 * A zero-argument lambda used as the store producer. Because it returns the activity's
 * ViewModelStore, the models it resolves live as long as the activity, and invoking it before
 * attachment throws.
 */
package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



// Supplies the host activity's view model store
public final class StoreProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public StoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
