/*
 * Returns the host activity's default CreationExtras on each invoke; SelectAddressFragment passes
 * it as the extras producer of its view model lookup, and requireActivity throws if the fragment
 * is detached.
 */
package com.jalroza.centrailized.ui.cart;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class SelectAddressCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public SelectAddressCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
