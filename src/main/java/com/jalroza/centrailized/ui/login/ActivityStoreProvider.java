package com.jalroza.centrailized.ui.login;

import androidx.fragment.app.Fragment;

import se.a_2;

import te.j_2;

/**
 * Second provider given to the lazy view-model lookup. It runs only when that lookup runs.
 */
public final class ActivityStoreProvider extends j_2 implements a_2 {

    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment.s1().M();
    }
}
