package com.jalroza.centrailized.ui.productdetailphase2;

import te.j_2;
import se.a_2;

/**
 * Delegates every call to the wrapped supplier and adds no caching of its own.
 */
public final class StoreOwnerSupplier extends j_2 implements a_2 {
    public final a_2 supplier;

    public StoreOwnerSupplier(a_2 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object d() {
        return supplier.d();
    }
}
