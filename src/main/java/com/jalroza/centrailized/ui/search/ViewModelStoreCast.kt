/*
 * Calls the producer each time and casts the result, throwing ClassCastException for a non-owner
 * and NullPointerException for null.
 */
package com.jalroza.centrailized.ui.search

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreCast(
    private val producer: () -> Any?
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
