package com.jalroza.centrailized.ui.recommend;

import androidx.activity.ComponentActivity;

import se.a_2;

import te.j_2;

/**
 * Supplies the activity's default creation extras for building CartCheckoutViewModel.
 */
public final class CartCreationExtrasProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object d() {
        return this.activity.getDefaultViewModelCreationExtras();
    }

    public CartCreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
