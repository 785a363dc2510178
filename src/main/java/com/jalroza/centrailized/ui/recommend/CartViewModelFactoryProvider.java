package com.jalroza.centrailized.ui.recommend;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import se.a_2;

import te.j_2;

/**
 * Supplies the activity's default view model factory for the lazy CartCheckoutViewModel lookup in
 * RecommendActivity.
 */
public final class CartViewModelFactoryProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object d() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public CartViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
