package com.jalroza.centrailized.network

/** The status of a Resource under the name its Kotlin callers import. */
typealias Status = Resource.Status
