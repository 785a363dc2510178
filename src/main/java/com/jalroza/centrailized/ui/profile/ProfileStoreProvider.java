package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import functions.Action;
import runtime.LambdaBase;
import store.ViewModelStoreHelper;

// Supplies the hosting activity's ViewModelStore.
public final class ProfileStoreProvider extends LambdaBase implements Action {

    public final Fragment $this_activityViewModels;

    public ProfileStoreProvider(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.activityStore(this.$this_activityViewModels, "requireActivity().viewModelStore");
    }
}
