/*
 * Returns the ViewModelStore of the lazily resolved owner, where the ViewModel lazy keeps and
 * reuses the created ViewModel. In the bottom sheet that owner is the sheet fragment itself, so
 * the ViewModel is scoped to the sheet.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public ViewModelStoreSupplier(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        ViewModelStore store = owner.getViewModelStore();
        return store;
    }
}
