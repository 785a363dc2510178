/*
 * Supplies the host activity's default CreationExtras to a fragment's view-model lazy. invoke()
 * goes through requireActivity(), so calling it on a detached fragment throws.
 */
package com.jalroza.centrailized.ui.registration;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;



/**
 * The requireActivity().getDefaultViewModelCreationExtras() lookup is deferred until invoke() runs, not done at construction.
 */
public final class ViewModelStoreOwnerProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public ViewModelStoreOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
