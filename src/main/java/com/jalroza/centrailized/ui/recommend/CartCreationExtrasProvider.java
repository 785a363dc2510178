/*
 * Zero-argument function that returns the held activity's default view-model creation extras when
 * invoked. RecommendActivity passes it to the ViewModelLazy for its CartCheckoutViewModel, and the
 * extras are read only when the lazy value is first resolved.
 */
package com.jalroza.centrailized.ui.recommend;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class CartCreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }

    public CartCreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
