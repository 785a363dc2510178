/*
 * Zero-argument Kotlin function that returns the activity's default ViewModelProvider.Factory when
 * invoked; LoginActivity's ViewModelLazy calls it when the LoginViewModel is first requested.
 */
package com.jalroza.centrailized.ui.login;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
