package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import androidx.fragment.app.Fragment;

import store.ViewModelStoreHelper;

import se.a_2;

import te.j_2;

// Supplies the host activity's view model store
public final class StoreProducer extends j_2 implements a_2 {
    public final Fragment fragment;

    public StoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // Using the activity's store lets the view model outlive this fragment.
        return ViewModelStoreHelper.activityStore(this.fragment, "requireActivity().viewModelStore");
    }
}
