package com.jalroza.centrailized

import androidx.activity.ComponentActivity

/** Supplies the activity's default view model creation extras. */
class MainActivityCreationExtrasA(private val activity: ComponentActivity) : () -> Any {
    /**
     * The result is typed as Any, so callers must cast it.
     */
    override fun invoke(): Any = activity.defaultViewModelCreationExtras
}
