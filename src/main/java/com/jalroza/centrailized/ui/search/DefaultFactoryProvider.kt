/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws
 * IllegalStateException while the fragment is detached.
 */
package com.jalroza.centrailized.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(
    private val fragment: Fragment

) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
