package com.jalroza.centrailized.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the ViewModelStore of the fragment's Activity.
 */
class ContentStoreProvider(val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * Throws IllegalStateException if invoked before the fragment is attached to an Activity.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
