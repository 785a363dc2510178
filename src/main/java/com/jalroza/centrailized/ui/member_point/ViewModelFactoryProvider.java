package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.p;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Supplies the factory for MemberPointFragment's viewModel lookup, resolved from the held fragment
 * on each d() call.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final p activity;

    @Override
    public final Object d() {
        return activity.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(p fragment) {
        super(0);
        activity = fragment;
    }
}
