/*
 * Holds a time window as two read-only text values, both empty by default.
 */
package com.jalroza.centrailized.model.response

data class DeliverySerivceTime(
    val fromTime: String = "",
    val toTime: String = ""
)
