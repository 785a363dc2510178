/*
 * Holds one delivery date with its from and to times, kept as plain strings.
 */
package com.jalroza.centrailized.model.response

data class Occupied(
    val deliveryDate: String,
    val fromTime: String,
    val toTime: String
)
