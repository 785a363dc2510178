/*
 * When invoked, returns the host activity's default creation extras, which BenefitsFragment passes
 * to createViewModelLazy as the extras argument for building MemberViewModel; it throws
 * IllegalStateException if the fragment is detached.
 */
package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class BenefitsFragmentStoreOwnerProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public BenefitsFragmentStoreOwnerProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
