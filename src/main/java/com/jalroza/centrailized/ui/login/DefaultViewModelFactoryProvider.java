package com.jalroza.centrailized.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import te.j_2;

/**
 * Hands ViewModelLazy the activity's default factory only when asked, since the factory is
 * unavailable before the activity is attached.
 */
public final class DefaultViewModelFactoryProvider extends j_2 implements se.a_2 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object d() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
