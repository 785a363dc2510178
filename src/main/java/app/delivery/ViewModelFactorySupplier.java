package app.delivery;

import androidx.fragment.app.p;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodelfactory.ViewModelFactoryHelper;

/**
 * Supplies the factory used to create DeliverySelectionDialog's ChatViewModel. It is evaluated on
 * demand.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final p fragment;

    public ViewModelFactorySupplier(p fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelFactoryHelper.factory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
