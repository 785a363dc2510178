/*
 * Describes a payment service by image path, bank name and name.
 */
package com.jalroza.centrailized.model.response

/**
 * All three fields are var with defaults, so PaymentService() needs no arguments.
 */
data class PaymentService(
    var imgPath: String = "",
    var bankName: String = "",
    var name:String=""
)
