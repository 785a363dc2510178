/*
 * Holds one order history row: dates, status and payment ids with names, price, quantity, voucher
 * number and point totals.
 */
package com.jalroza.centrailized.model.response

/**
 * Only orderDescription is nullable, reassignable and defaulted to an empty string; every other
 * field must be passed.
 */
data class OrderHistoryItem(
    val createdDate: String,
    val orderDate: String,
    val orderId: Int,
    val orderStatus: String,
    val orderStatusId: Int,
    val paymentDate: String,
    val paymentServiceImgPath: String,
    val paymentStatusId: Int,
    val paymentStatusName: String,
    val price: Double,
    val productUrl: String,
    val qty: Int,
    val voucherNo: String,
    val totalCount: Int,
    val totalPoint: Int,
    var orderDescription : String? = ""
)
