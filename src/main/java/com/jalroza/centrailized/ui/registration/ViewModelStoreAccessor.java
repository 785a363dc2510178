/*
 * Gives the AddressViewModel lazy the activity's default CreationExtras, pairing with the activity
 * store so creation matches that scope.
 */
package com.jalroza.centrailized.ui.registration;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreAccessor extends Lambda<CreationExtras> implements Function0<CreationExtras> {

    public final Fragment fragment;

    public ViewModelStoreAccessor(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final CreationExtras invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
