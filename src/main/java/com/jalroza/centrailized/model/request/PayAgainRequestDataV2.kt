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
)
