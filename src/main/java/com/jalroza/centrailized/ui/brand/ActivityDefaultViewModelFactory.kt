package com.jalroza.centrailized.ui.brand

import androidx.fragment.app.p

import factoryhelpers.ViewModelFactoryHelper

class ActivityDefaultViewModelFactory(private val fragment: p) : () -> Any {
    /**
     * The factory is obtained on each invoke call and never cached here.
     */
    override fun invoke(): Any =
        ViewModelFactoryHelper.activityDefaultFactory(fragment, "requireActivity().defaultViewModelProviderFactory")
}
