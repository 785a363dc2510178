package com.jalroza.centrailized.ui.brand

import androidx.fragment.app.p

class ActivityViewModelStore(private val fragment: p) : () -> Any {
    /**
     * Nothing is cached here; each invoke call repeats the lookup.
     */
    override fun invoke(): Any = fragment.requireActivity().getViewModelStore()
}
