package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.p;

import functions.Action;

import runtime.LambdaBase;

/**
 * Supplies a value taken from the host activity when the lazy view model is first resolved.
 */
public final class ActivityFactoryGetter extends LambdaBase implements Action {
    public final p $this_activityViewModels;

    public ActivityFactoryGetter(p fragment) {
        super(0);
        $this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return $this_activityViewModels.s1().M();
    }
}
