package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import factory.ViewModelFactoryHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the host activity's default factory, matching the activity-scoped store and creation
 * extras used alongside it.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        $this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryHelper.activityViewModelFactory($this_viewModels, "requireActivity().defaultViewModelProviderFactory");
    }
}
