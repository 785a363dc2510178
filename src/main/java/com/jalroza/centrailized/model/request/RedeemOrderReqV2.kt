/*
 * Request model for a redeem order with amounts, points, platform, delivery, payment and product
 * lines; delivery and product types come from RedeemOrderReq, and every field has a default.
 */
package com.jalroza.centrailized.model.request

data class RedeemOrderReqV2(
     var deliveryFee: Double = 0.0,
     var deliveryInfo: RedeemOrderReq.DeliveryInfo = RedeemOrderReq.DeliveryInfo(),
     var myOwnPoint: Int = 0,
     var isChargesForExtraWeight: Boolean = false,
     var netAmt: Double = 0.0,
     var paymentInfo: PaymentInfo = PaymentInfo(),
     var platForm: Int = 0,
     var productInfo: List<RedeemOrderReq.ProductInfo> = emptyList(),
     var totalAmt: Double = 0.0,
     var totalPoint: Int = 0
) {
    /**
     * Payment details nest here, while approval images reuse OrderReq's image type; remark alone
     * may be null.
     */
    data class PaymentInfo(
        var approvalImage: ArrayList<OrderReq.PaymentInfo.ApprovalImage> = arrayListOf(),
        var bankId: Int = 0,
        var paymentServiceId: Int = 0,
        var phoNo: String = "",
        var remark: String? = ""
    )
}
