package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import androidx.fragment.app.Fragment;

import factory.ViewModelFactoryHelper;

import se.a_2;

import te.j_2;

// Supplies the host activity's view model factory
public final class FactoryProducer extends j_2 implements a_2 {
    public final Fragment fragment;

    public FactoryProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // Must stay activity-scoped like the store; the factory is used only when the store holds
        // no MemberViewModel yet.
        return ViewModelFactoryHelper.activityFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
