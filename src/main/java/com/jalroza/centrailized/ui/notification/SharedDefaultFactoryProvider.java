/*
 * Supplies the host activity's default ViewModelProvider.Factory when invoked.
 * NotificationFragment passes it as the factory source for its NotificationViewModel lazy.
 * requireActivity throws IllegalStateException if the fragment is detached when the lazy first
 * resolves.
 */
package com.jalroza.centrailized.ui.notification;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedDefaultFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public SharedDefaultFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
