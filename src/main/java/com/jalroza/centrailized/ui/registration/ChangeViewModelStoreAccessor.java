/*
 * Supplies the activity's default CreationExtras to the FlaggedViewModel lazy; because it uses the
 * activity and not the fragment, the view model stays activity-scoped.
 */
package com.jalroza.centrailized.ui.registration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChangeViewModelStoreAccessor extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    public final Fragment fragment;

    public ChangeViewModelStoreAccessor(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
