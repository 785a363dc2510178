/*
 * Returns, on each zero-argument call, the hosting activity's default view-model creation extras
 * for a fragment's lazy view model; requireActivity throws IllegalStateException when the fragment
 * is detached.
 */
package com.jalroza.centrailized.ui.login.forgot;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ActivityStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
