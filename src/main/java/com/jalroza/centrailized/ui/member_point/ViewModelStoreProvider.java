/*
 * Supplies the activity's ViewModelStore to MemberPointFragment's view-model lookup, so
 * MemberViewModel is kept per activity; invoke() resolves it each time it is called.
 */
package com.jalroza.centrailized.ui.member_point;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment activity;

    @Override
    public final Object invoke() {
        return activity.requireActivity().getViewModelStore();
    }

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        activity = fragment;
    }
}
