/*
 * Zero-argument function that returns the held activity's default view-model creation extras.
 * RecommendActivity passes it to the ViewModelLazy for its CheckoutViewModel, and the extras are
 * read only on the first access.
 */
package com.jalroza.centrailized.ui.recommend;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
