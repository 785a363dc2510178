/*
 * When invoked, returns the host activity's default ViewModel factory, which GetRewardFragment
 * passes to createViewModelLazy to build MemberViewModel; requireActivity throws
 * IllegalStateException if the fragment is detached.
 */
package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class GetRewardFragmentFactoryProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public GetRewardFragmentFactoryProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
