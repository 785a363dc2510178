/*
 * Pairs a payment status id with its name; both are required.
 */
package com.jalroza.centrailized.model.response

data class PaymentStatus (
    val id: Int,
    val name: String
)
