/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there outlive this fragment; the
 * fragment must be attached.
 */
package com.jalroza.centrailized.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val fragment: Fragment

) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
