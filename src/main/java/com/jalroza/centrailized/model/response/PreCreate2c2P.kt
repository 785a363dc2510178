/*
 * Payment URL, token, response code and description, all mutable and defaulting to empty strings.
 */
package com.jalroza.centrailized.model.response

data class PreCreate2c2P(
    var webPaymentUrl: String = "",
    var paymentToken: String = "",
    var respCode: String = "",
    var respDesc: String = ""
)
