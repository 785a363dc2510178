package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Second provider passed to the viewModel lookup in MemberPointFragment. It is evaluated through
 * invoke().
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final Fragment activity;

    @Override
    public final Object invoke() {
        return activity.requireActivity().getDefaultViewModelCreationExtras();
    }

    public ViewModelStoreOwnerProvider(Fragment fragment) {
        super(0);
        activity = fragment;
    }
}
