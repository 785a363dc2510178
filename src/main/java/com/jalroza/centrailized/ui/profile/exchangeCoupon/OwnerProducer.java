package com.jalroza.centrailized.ui.profile.exchangeCoupon;

import androidx.fragment.app.Fragment;

import se.a_2;

import te.j_2;

public final class OwnerProducer extends j_2 implements a_2 {
    public final Fragment fragment;

    public OwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        // Its value is requested only when the view model is first created.
        return this.fragment.s1().M();
    }
}
