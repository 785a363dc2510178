/*
 * Returns the host activity's ViewModelStore, so the FlaggedViewModel outlives the fragment;
 * invoke needs the fragment attached or requireActivity throws.
 */
package com.jalroza.centrailized.ui.registration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangeViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Fragment fragment;

    public ChangeViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
