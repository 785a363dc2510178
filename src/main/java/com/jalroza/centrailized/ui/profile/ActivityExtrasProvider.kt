package com.jalroza.centrailized.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the default CreationExtras of the fragment's Activity.
 */
class ActivityExtrasProvider(private val fragment: Fragment) : Function0<CreationExtras> {
    /**
     * Throws IllegalStateException if invoked while the fragment is not attached to an Activity.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelCreationExtras
}
