package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Extras producer for OtpFragment's view model lazy. requireActivity() throws if the fragment is
 * detached when this runs.
 */
public final class OtpExtrasLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public OtpExtrasLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Supplies the activity's default creation extras to the view model lazy.
    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
