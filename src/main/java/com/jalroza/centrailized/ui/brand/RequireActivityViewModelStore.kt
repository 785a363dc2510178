/*
 * Returns the host activity's ViewModelStore on each call, typed as ViewModelStore rather than
 * Any.
 */
package com.jalroza.centrailized.ui.brand

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore


class RequireActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
