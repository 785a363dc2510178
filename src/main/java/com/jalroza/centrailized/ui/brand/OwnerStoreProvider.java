/*
 * Supplies the cart view model's ViewModelStore by resolving the shared owner lazy. With the
 * fragment as owner, the model lives in the fragment's store.
 */
package com.jalroza.centrailized.ui.brand;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public OwnerStoreProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
        return store;
    }
}
