package com.jalroza.centrailized.model.request

/**
 * Same fields as PayAgainRequestData, but approvalImage is a list of
 * OrderReq.PaymentInfo.ApprovalImage.
 */
data class PayAgainRequestDataV2(
    var approvalImage: ArrayList<OrderReq.PaymentInfo.ApprovalImage> = ArrayList(),
    var bankId: Int=0,
    var orderId: Int=0,
    var paymentServiceId: Int=0,
    var phoNo: String="",
    var remark: String=""
) {
    /** The pay-again listeners' names for the same fields (bank, payment service, phone number). */
    constructor(
        paymentBankId: Int,
        orderId: Int,
        paymentMethodId: Int,
        phoneNumber: String,
        remark: String,
        approvalImage: ArrayList<OrderReq.PaymentInfo.ApprovalImage>
    ) : this(approvalImage, paymentBankId, orderId, paymentMethodId, phoneNumber, remark)
}
