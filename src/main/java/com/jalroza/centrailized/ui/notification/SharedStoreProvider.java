/*
 * Returns the host activity's ViewModelStore, so the NotificationViewModel and its notification
 * list are kept in the activity and outlive each NotificationFragment. requireActivity throws when
 * the fragment is detached.
 */
package com.jalroza.centrailized.ui.notification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @Override
    public final ViewModelStore invoke() {
        return fragment.requireActivity().getViewModelStore();
    }

    public SharedStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
