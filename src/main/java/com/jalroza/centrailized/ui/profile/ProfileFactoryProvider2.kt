package com.jalroza.centrailized.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the default ViewModel factory of the fragment's Activity.
 */
class ProfileFactoryProvider2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * Resolved on every call, so it must only run while the fragment is attached to an Activity.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
