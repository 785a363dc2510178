package com.jalroza.centrailized.ui.profile.membercart;

import androidx.activity.ComponentActivity;

import functions.Action;

import runtime.LambdaBase;

/**
 * Supplies the activity's default CreationExtras that the factory uses when it builds the view
 * model.
 */
public final class CreationExtrasProvider extends LambdaBase implements Action {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
