/*
 * Supplies the host activity's default ViewModelProvider factory when the view model lazy
 * resolves; the fragment must be attached by then, or requireActivity throws.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.Fragment;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryLambda extends Lambda implements Function0 {
    public final Fragment fragment;

    public FactoryLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
