/*
 * Supplies the host activity's default ViewModel factory to createViewModelLazy when the lazy is
 * first read; requireActivity throws if the fragment is not attached then.
 */
package app.delivery;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
