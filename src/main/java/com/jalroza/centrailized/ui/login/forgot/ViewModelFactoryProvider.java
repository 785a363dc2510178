/*
 * Hands the lazy view model the hosting activity's default ViewModelProvider.Factory on each
 * zero-argument call; requireActivity throws IllegalStateException if the fragment is detached
 * when the view model is first resolved.
 */
package com.jalroza.centrailized.ui.login.forgot;

import androidx.fragment.app.Fragment;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
