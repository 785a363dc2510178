/*
 * Returns the activity's default CreationExtras when invoked. MemberCartActivity passes it to
 * ViewModelLazy, which uses the extras while creating AccountViewModel through the default
 * factory.
 */
package com.jalroza.centrailized.ui.profile.membercart;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class CreationExtrasProvider extends Lambda implements Function0 {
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
