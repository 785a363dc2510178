package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.p;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Prefers the owner's default view model factory. If the owner does not offer defaults or returns
 * null, it falls back to the factory of the fragment given at construction.
 */
public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final p fragment;
    public final Lazy ownerLazy;

    public ViewModelFactorySupplier(p fragment, Lazy ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner owner = r0_2.c(ownerLazy);
        n_2 defaultsOwner = owner instanceof n_2 ? (n_2) owner : null;
        x0_2.b_2 factory = (defaultsOwner == null) ? null : defaultsOwner.L();
        if (factory == null) {
            factory = this.fragment.L();
        }
        return factory;
    }
}
