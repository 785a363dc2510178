/*
 * Pairs an order status id with its name, both defaulted.
 */
package com.jalroza.centrailized.model.response

data class OrderStatus (
    val id : Int = 0,
    val name: String = ""
)
