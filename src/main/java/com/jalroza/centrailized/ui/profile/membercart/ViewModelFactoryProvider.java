/*
 * Returns the activity's default view-model factory each time it is invoked. MemberCartActivity
 * passes it to ViewModelLazy, which calls it when AccountViewModel is first resolved.
 */
package com.jalroza.centrailized.ui.profile.membercart;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
