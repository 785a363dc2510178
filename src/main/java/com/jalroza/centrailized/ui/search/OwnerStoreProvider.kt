/*
 * Forces the lazy owner on call and returns its ViewModelStore, so the owner is resolved only when
 * needed.
 */
package com.jalroza.centrailized.ui.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
