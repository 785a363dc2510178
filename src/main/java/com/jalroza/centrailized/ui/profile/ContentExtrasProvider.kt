package com.jalroza.centrailized.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the default CreationExtras of the fragment's Activity.
 */
class ContentExtrasProvider(private val fragment: Fragment) : Function0<CreationExtras> {
    /**
     * The extras belong to the Activity, not to this fragment or its arguments.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelCreationExtras
}
