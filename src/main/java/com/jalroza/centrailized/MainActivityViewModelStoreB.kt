/*
 * Wraps an activity as a function value returning its view model store.
 */
package com.jalroza.centrailized

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Supplies the activity's view model store. */
class MainActivityViewModelStoreB(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * The store is read anew on each call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
