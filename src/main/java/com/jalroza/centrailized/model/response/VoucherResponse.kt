/*
 * Holds one voucher's shop, buyer, payment and amount details plus its item list as read-only
 * properties.
 */
package com.jalroza.centrailized.model.response

/**
 * No property has a default or is nullable, so every value must be supplied when constructing; all
 * amounts are whole Ints.
 */
data class VoucherResponse(
    val address: String,
    val bankName: String,
    val buyerAddress: String,
    val buyerName: String,
    val buyerPhoneNo: String,
    val buyerRemark: String,
    val commercialTax: Int,
    val deliveryAmount: Int,
    val discount: Int,
    val itemList: List<Item>,
    val netAmount: Int,
    val orderDate: String,
    val paymentType: String,
    val phoneNo: String,
    val qrCode: String,
    val shopName: String,
    val shopUrl: String,
    val totalAmount: Int,
    val voucherNo: String
)
