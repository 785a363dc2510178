/*
 * Supplies the hosting activity's default CreationExtras on demand. RuleFragment passes it as the
 * extras producer for its ProfileViewModel lazy.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



public final class SettingsFactoryGetter extends Lambda implements Function0 {
    public final Fragment $this_activityViewModels;

    public SettingsFactoryGetter(Fragment fragment) {
        super(0);
        $this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // runs.
        return $this_activityViewModels.requireActivity().getDefaultViewModelCreationExtras();
    }
}
