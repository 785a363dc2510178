/*
 * Mutable payment status change whose every field defaults to zero, an empty string or false.
 */
package com.jalroza.orderdetail.data.model

data class PaymentStatusUpdate(
    var paymentInfoId: Int = 0,
    var paymentStatusId: Int = 0,
    var sellerRemark: String = "",
    var memberPointStatus: Int = 0,
    var isAutoTopUp: Boolean = false,
)
