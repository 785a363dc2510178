package com.jalroza.centrailized.ui.profile.membercart;

import androidx.activity.ComponentActivity;

import functions.Action;

import runtime.LambdaBase;

/**
 * Supplies the activity's ViewModelStore, so the view model outlives configuration changes.
 */
public final class ViewModelStoreProvider extends LambdaBase implements Action {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
