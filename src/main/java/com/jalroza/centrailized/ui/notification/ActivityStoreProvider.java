/*
 * Returns the host activity's ViewModelStore, so the FlagsViewModel created through
 * NotificationFragment's lazy is kept in, and shared through, the activity rather than the
 * fragment. requireActivity throws when the fragment is detached.
 */
package com.jalroza.centrailized.ui.notification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
