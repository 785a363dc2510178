package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.p;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Supplies the store for MemberPointFragment's viewModel lookup, built from the fragment it holds.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final p activity;

    @Override
    public final Object d() {
        return activity.requireActivity().getViewModelStore();
    }

    public ViewModelStoreProvider(p fragment) {
        super(0);
        activity = fragment;
    }
}
