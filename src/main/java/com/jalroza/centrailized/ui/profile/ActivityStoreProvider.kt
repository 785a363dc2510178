package com.jalroza.centrailized.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Provides the ViewModelStore of the fragment's Activity.
 */
class ActivityStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    /**
     * View models from this store are shared with the Activity and its other fragments.
     */
    override fun invoke() = fragment.requireActivity().viewModelStore
}
