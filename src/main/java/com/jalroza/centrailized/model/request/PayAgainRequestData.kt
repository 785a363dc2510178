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
)
