/*
 * Fetches the activity's view model store only when invoked, passing the fragment and a text
 * naming that store to ViewModelStoreHelper.ofActivity; createViewModelLazy calls it when the view
 * model is first read.
 */
package com.jalroza.centrailized.ui.orderdetail;

import androidx.fragment.app.Fragment;



import stores.ViewModelStoreHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.ofActivity(this.fragment, "requireActivity().viewModelStore");
    }
}
