package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.p;

import te.j_2;

/**
 * Second provider passed to the viewModel lookup in MemberPointFragment. It is evaluated through
 * d().
 */
public final class ViewModelStoreOwnerProvider extends j_2 implements se.a_2 {

    public final p activity;

    @Override
    public final Object d() {
        return activity.s1().M();
    }

    public ViewModelStoreOwnerProvider(p fragment) {
        super(0);
        activity = fragment;
    }
}
