/*
 * Supplies creation extras for a view model lazily; when invoked it calls requireActivity(), which
 * throws if the fragment is not attached to an activity at that moment.
 */
package com.jalroza.centrailized.ui.orderdetail;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class ActivityProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
