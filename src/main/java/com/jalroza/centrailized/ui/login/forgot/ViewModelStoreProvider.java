/*
 * Returns the hosting activity's ViewModelStore, so a view model created through it outlives the
 * fragment's view and is shared with other users of that store and class.
 */
package com.jalroza.centrailized.ui.login.forgot;

import androidx.fragment.app.Fragment;



import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
