package app.delivery;

import androidx.fragment.app.p;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import viewmodelstore.ViewModelStoreHelper;

/**
 * Supplies the view model store for DeliverySelectionDialog's lazy ChatViewModel. It is evaluated
 * when that model is first read.
 */
public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final p fragment;

    public ViewModelStoreSupplier(p fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return ViewModelStoreHelper.store(this.fragment, "requireActivity().viewModelStore");
    }
}
