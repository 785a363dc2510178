package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import store.ViewModelStoreHelper;

/**
 * Supplies the host activity's ViewModelStore, so view models created through it outlive this
 * fragment. The fragment must be attached.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        $this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.activityViewModelStore($this_viewModels, "requireActivity().viewModelStore");
    }
}
