/*
 * Passed to createViewModelLazy as ChangePasswordFragment's factory source, so DataViewModel is
 * built by the activity's factory only when the lazy is first read.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the hosting activity's default ViewModel factory.
public final class DataFactoryProvider extends Lambda implements Function0 {

    /**
     * requireActivity on this fragment throws if it is not attached when invoke runs.
     */
    public final Fragment $this_viewModels;

    public DataFactoryProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
