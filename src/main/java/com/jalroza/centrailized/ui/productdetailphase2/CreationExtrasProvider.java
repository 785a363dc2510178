/*
 * Lazily fetches the host activity's default view-model creation extras, as a zero-argument Kotlin
 * function bound to one fragment.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;
    public CreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Throws IllegalStateException if the fragment is not attached to an activity when
        // invoked.
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
