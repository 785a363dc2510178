package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.y0_2;
import androidx.lifecycle.z0;

import ie.e_2;
import te.j_2;
import se.a_2;

/**
 * Resolves the owner from the lazy value on each call and returns that owner's view model store.
 */
public final class ViewModelStoreSupplier extends j_2 implements a_2 {
    public final e_2 ownerLazy;

    public ViewModelStoreSupplier(e_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        z0 owner = r0_2.c(ownerLazy);
        y0_2 store = owner.h0();
        return store;
    }
}
