package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Supplies the factory for MemberPointFragment's viewModel lookup, resolved from the held fragment
 * on each invoke() call.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final Fragment activity;

    @Override
    public final Object invoke() {
        return activity.requireActivity().getDefaultViewModelProviderFactory();
    }

    public ViewModelFactoryProvider(Fragment fragment) {
        super(0);
        activity = fragment;
    }
}
