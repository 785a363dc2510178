/*
 * Supplies the CreationExtras used when the bottom sheet's ViewModel is created. It resolves the
 * lazily held store owner and, if that owner implements HasDefaultViewModelProviderFactory,
 * returns its default creation extras. If the owner does not implement it, or those extras are
 * null, it returns CreationExtras.Empty.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class CreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public CreationExtrasSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        // Reading ownerLazy here evaluates the shared owner lazy if no other supplier has done so
        // yet.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory defaultsOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras extras = (defaultsOwner != null) ? defaultsOwner.getDefaultViewModelCreationExtras() : null;
        return (extras == null) ? CreationExtras.Empty.INSTANCE : extras;
    }
}
