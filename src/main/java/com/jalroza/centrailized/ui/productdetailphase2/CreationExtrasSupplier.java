package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Uses the owner's default creation extras when the owner provides them. If the owner lacks that
 * type or returns null, it falls back to a fixed shared instance.
 */
public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner owner = r0_2.c(ownerLazy);
        n_2 defaultsOwner = owner instanceof n_2 ? (n_2) owner : null;
        d1.a_2 extras = (defaultsOwner != null) ? defaultsOwner.M() : null;
        return (extras == null) ? d1.a_2.a_3.b : extras;
    }
}
