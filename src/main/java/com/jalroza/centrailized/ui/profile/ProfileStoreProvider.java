/*
 * Passed to createViewModelLazy for ProfileViewModel, so that model lives in the activity's store
 * and outlasts this fragment's view.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's ViewModelStore.
public final class ProfileStoreProvider extends Lambda implements Function0 {

    public final Fragment $this_activityViewModels;

    public ProfileStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
