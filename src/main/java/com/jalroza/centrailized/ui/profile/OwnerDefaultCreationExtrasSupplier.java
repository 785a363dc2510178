/*
 * Supplies the CreationExtras used when a view model is created for an owner resolved through a
 * shared Lazy. On invoke it resolves that owner and asks it for its default creation extras if it
 * implements HasDefaultViewModelProviderFactory. Otherwise it falls back to CreationExtras.Empty.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerDefaultCreationExtrasSupplier extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public OwnerDefaultCreationExtrasSupplier(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.$owner$delegate.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // An owner without default factory support and one whose getter returns null both end in
        // the empty extras, so the result is never null.
        if (hasDefaultViewModelProviderFactory == null || (creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras()) == null) {
            CreationExtras creationExtras2 = CreationExtras.Empty.INSTANCE;
            return creationExtras2;
        }
        return creationExtras;
    }
}
