/*
 * Returns the host activity's ViewModelStore, so a view model obtained through this store lives as
 * long as the activity and can be shared between its fragments.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class OtpStoreLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public OtpStoreLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
