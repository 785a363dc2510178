package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import functions.Action;
import runtime.LambdaBase;
import store.ViewModelStoreHelper;

// Supplies the hosting activity's ViewModelStore.
public final class DataStoreProvider extends LambdaBase implements Action {

    public final Fragment $this_viewModels;

    public DataStoreProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.activityStore(this.$this_viewModels, "requireActivity().viewModelStore");
    }
}
