/*
 * Forwards invoke to the wrapped function and returns its result unchanged; the bottom sheet wraps
 * a FragmentSupplier in it to lazily produce the ViewModel store owner.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class StoreOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public StoreOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return supplier.invoke();
    }
}
