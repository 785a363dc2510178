/*
 * When invoked, returns the host activity's ViewModelStore, so the MemberViewModel that
 * GetRewardFragment obtains lives in the activity's store and outlives the fragment's view; it
 * needs an attached fragment.
 */
package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GetRewardFragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment $fragment;

    public GetRewardFragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment.requireActivity().getViewModelStore();
    }
}
