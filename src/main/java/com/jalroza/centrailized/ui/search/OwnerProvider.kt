/*
 * Returns, on every call, the same fragment it was built with.
 */
package com.jalroza.centrailized.ui.search

import androidx.fragment.app.Fragment

class OwnerProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
