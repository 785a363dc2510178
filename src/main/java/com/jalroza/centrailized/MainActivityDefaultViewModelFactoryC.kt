/*
 * Wraps an activity as a function value that returns its default view model factory.
 */
package com.jalroza.centrailized

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Supplies the activity's default view model factory. */
class MainActivityDefaultViewModelFactoryC(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    /**
     * Reads the activity property afresh on every call, so nothing is cached in this wrapper.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
