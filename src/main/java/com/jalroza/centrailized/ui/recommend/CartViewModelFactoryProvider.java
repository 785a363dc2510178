/*
 * Zero-argument function that returns the held activity's default ViewModelProvider.Factory.
 * RecommendActivity gives it to the lazy CartCheckoutViewModel. The factory is fetched only on
 * invoke, so creating this object in the activity constructor reads nothing early.
 */
package com.jalroza.centrailized.ui.recommend;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class CartViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public CartViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
