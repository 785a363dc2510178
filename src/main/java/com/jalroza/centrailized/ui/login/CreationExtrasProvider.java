package com.jalroza.centrailized.ui.login;

import androidx.activity.ComponentActivity;

import te.j_2;

/**
 * Supplies the activity's default creation extras on demand, passed with the factory when the
 * ViewModel is built.
 */
public final class CreationExtrasProvider extends j_2 implements se.a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object d() {
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
