/*
 * Zero-argument function whose invoke returns the hosting activity's default view model creation
 * extras. SlipPreviewFragment passes it as the extras producer for OrderViewModel, and it throws
 * IllegalStateException if it runs while detached.
 */
package com.jalroza.centrailized.ui.orderdetail;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class SlipPreviewActivityStoreProducer extends Lambda implements Function0 {
    public final Fragment $fragment;

    public SlipPreviewActivityStoreProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
