package com.jalroza.centrailized.model.request

/**
 * Holds one ApprovalImage; PayAgainRequestDataV2 holds a list of them instead.
 */
data class PayAgainRequestData(
    var approvalImage: ApprovalImage=ApprovalImage(),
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
        approvalImage: ApprovalImage
    ) : this(approvalImage, paymentBankId, orderId, paymentMethodId, phoneNumber, remark)
}
