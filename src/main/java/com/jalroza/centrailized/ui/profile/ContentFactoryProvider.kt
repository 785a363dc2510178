package com.jalroza.centrailized.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Provides the default ViewModel factory of the fragment's Activity.
 */
class ContentFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    /**
     * View models built by this factory outlive the fragment and last as long as the Activity
     * does.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
