package com.jalroza.centrailized.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import te.j_2;

/**
 * Supplies the activity's ViewModelStore on demand, so the ViewModel is scoped to it.
 */
public final class ViewModelStoreProvider extends j_2 implements se.a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object d() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
