/*
 * Carries one payment record with bank details, service, status, approval flag, approver names and
 * remarks.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property is required and non-nullable; paymentService and paymentStatus are nested
 * objects, while transactionDate is kept as a plain String.
 */
data class PaymentInfo(
    val approveImg: String,
    val bankId: Int,
    val bankName: String,
    val bankLogo:String,
    val id: Int,
    val isApproved: Boolean,
    val paymentService: PaymentService,
    val paymentStatus: PaymentStatus,
    val phoneNo: String,
    val remark: String,
    val sellerRemark: String,
    val rejectedBy: String,
    val approvedBy: String,
    val transactionDate: String
)
