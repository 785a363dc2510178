/*
 * Holds one payment service's account and display details; only qrCodeUrl and accountType can
 * change, defaulting to null and "phone".
 */
package com.jalroza.centrailized.model.response

data class PaymentServiceDetail(
    val accountNo: String,
    val backgroundUrl: String,
    val holderName: String,
    val isActive: Boolean,
    val isPaymentGateWay: Boolean,
    val name: String,
    val paymentServiceId: Int,
    val paymentType: String,
    val url: String,
    var qrCodeUrl: String?=null,
    var accountType: String = "phone",

)
