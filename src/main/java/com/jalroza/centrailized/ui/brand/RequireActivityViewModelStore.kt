package com.jalroza.centrailized.ui.brand

import androidx.fragment.app.p
import androidx.lifecycle.ViewModelStore

import storehelpers.ViewModelStoreHelper

class RequireActivityViewModelStore(private val fragment: p) : () -> ViewModelStore {
    /**
     * The store is looked up on each invoke, not when this object is built.
     */
    override fun invoke() = ViewModelStoreHelper.activityViewModelStore(fragment, "requireActivity().viewModelStore")
}
