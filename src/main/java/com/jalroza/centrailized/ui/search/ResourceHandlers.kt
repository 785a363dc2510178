package com.jalroza.centrailized.ui.search

import com.jalroza.centrailized.network.Resource

/** Runs [error] for an ERROR resource and [success] (with the resource) for a SUCCESS one; LOADING runs neither. */
fun <T> Resource<T>.handleAdvanceObserver(error: () -> Unit, success: (Resource<T>?) -> Unit) {
    when (status) {
        Resource.Status.ERROR -> error()
        Resource.Status.SUCCESS -> success(this)
        else -> {}
    }
}
