package com.jalroza.centrailized.ui.login;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Supplies the activity's ViewModelStore on demand, so the ViewModel is scoped to it. Built from
 * a fragment, it supplies the store labelled as the fragment's activity's.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public final Fragment fragment;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
        this.fragment = null;
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (this.fragment != null) {
            return this.fragment.requireActivity().getViewModelStore();
        }
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
