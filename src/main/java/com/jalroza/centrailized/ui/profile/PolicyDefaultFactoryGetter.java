/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, used for RuleFragment's
 * AccountViewModel when the activity store has none yet.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class PolicyDefaultFactoryGetter extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public PolicyDefaultFactoryGetter(Fragment fragment) {
        super(0);
        $this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return $this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
