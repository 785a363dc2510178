/*
 * Picks a ViewModel factory for a lazily resolved store owner. Invoking forces the Lazy, and an
 * owner that implements HasDefaultViewModelProviderFactory supplies its own default factory.
 */
package com.jalroza.centrailized.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        // Falls back to the fragment's own factory when the owner provides none
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
