/*
 * Returns the host activity's default ViewModel factory on each call, typed as Any.
 */
package com.jalroza.centrailized.ui.brand

import androidx.fragment.app.Fragment


class ActivityDefaultViewModelFactory(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any =
        fragment.requireActivity().defaultViewModelProviderFactory
}
