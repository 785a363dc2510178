package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.fragment.app.p;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0;

import ie.e_2;
import te.j_2;
import se.a_2;

/**
 * Prefers the owner's default view model factory. If the owner does not offer defaults or returns
 * null, it falls back to the factory of the fragment given at construction.
 */
public final class ViewModelFactorySupplier extends j_2 implements a_2 {
    public final p fragment;
    public final e_2 ownerLazy;

    public ViewModelFactorySupplier(p fragment, e_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        z0 owner = r0_2.c(ownerLazy);
        n_2 defaultsOwner = owner instanceof n_2 ? (n_2) owner : null;
        x0_2.b_2 factory = (defaultsOwner == null) ? null : defaultsOwner.L();
        if (factory == null) {
            factory = this.fragment.L();
        }
        return factory;
    }
}
