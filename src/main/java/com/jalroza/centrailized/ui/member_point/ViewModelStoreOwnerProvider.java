package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.p;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Second provider passed to the viewModel lookup in MemberPointFragment. It is evaluated through
 * d().
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final p activity;

    @Override
    public final Object d() {
        return activity.requireActivity().getViewModelStore();
    }

    public ViewModelStoreOwnerProvider(p fragment) {
        super(0);
        activity = fragment;
    }
}
