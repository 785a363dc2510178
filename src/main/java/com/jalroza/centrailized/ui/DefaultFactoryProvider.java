/*
 * Returns the activity's default ViewModel factory at invoke time, not at construction. That lets
 * SplashScreenActivity create it in its constructor, while ViewModelLazy reads the factory only on
 * first access.
 */
package com.jalroza.centrailized.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override // Function0
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
