/*
 * Adapts a zero-argument producer into a ViewModelStoreOwner supplier: each invoke calls the
 * wrapped producer again and casts its result, so a result that is not an owner fails with
 * ClassCastException.
 */
package com.jalroza.centrailized.ui.profile;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerStoreSupplier extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public OwnerStoreSupplier(Function0 ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
