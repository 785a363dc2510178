/*
 * Supplies the hosting activity's ViewModelStore, so the AccountViewModel in
 * ProfileSelectedAddressFragment is scoped to the activity rather than the fragment.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreGetter extends Lambda implements Function0 {
        public final Fragment $this_activityViewModels;
        public ActivityStoreGetter(Fragment fragment2) {
            super(0);
            $this_activityViewModels = fragment2;
        }

        @Override
        public final Object invoke() {
            // ViewModelLazy calls this only on its first getValue, which must follow attachment.
            return $this_activityViewModels.requireActivity().getViewModelStore();
        }
    }
