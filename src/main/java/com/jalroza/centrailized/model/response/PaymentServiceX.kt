/*
 * A payment service's id, image URL and name, all defaulted.
 */
package com.jalroza.centrailized.model.response

data class PaymentServiceX(
    var id: Int = 0,
    var imgUrl: String = "",
    var name: String = ""
)
