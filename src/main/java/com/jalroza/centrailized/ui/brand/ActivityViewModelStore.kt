/*
 * Returns the host activity's ViewModelStore on each call, typed only as Any.
 */
package com.jalroza.centrailized.ui.brand

import androidx.fragment.app.Fragment

class ActivityViewModelStore(private val fragment: Fragment) : () -> Any {
    override fun invoke(): Any = fragment.requireActivity().viewModelStore
}
