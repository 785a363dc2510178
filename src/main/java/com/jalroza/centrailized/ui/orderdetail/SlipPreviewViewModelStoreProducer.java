/*
 * Zero-argument function whose invoke returns the view model store that
 * ViewModelStoreHelper.getViewModelStore gives for the captured fragment. SlipPreviewFragment uses
 * it as the store producer for OrderViewModel.
 */
package com.jalroza.centrailized.ui.orderdetail;

import androidx.fragment.app.Fragment;

import stores.ViewModelStoreHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class SlipPreviewViewModelStoreProducer extends Lambda implements Function0 {
    public final Fragment $fragment;

    public SlipPreviewViewModelStoreProducer(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.getViewModelStore(this.$fragment, "requireActivity().viewModelStore");
    }
}
