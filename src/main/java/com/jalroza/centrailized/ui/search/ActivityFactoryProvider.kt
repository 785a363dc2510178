/*
 * Returns the host activity's default CreationExtras on each call; requireActivity throws
 * IllegalStateException if the fragment is detached.
 */
package com.jalroza.centrailized.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityFactoryProvider(
    private val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
