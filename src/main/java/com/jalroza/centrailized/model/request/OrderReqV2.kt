/*
 * Holds an order request as a data class whose fields all have defaults, so an empty instance can
 * be built and then filled; it reuses delivery, product and approval-image types nested in
 * OrderReq.
 */
package com.jalroza.centrailized.model.request

/**
 * Only platform is a val, fixed at construction with a default of 1; every other field can be
 * reassigned.
 */
data class OrderReqV2(
    var deliveryFee: Double = 0.0,
    var deliveryInfo: OrderReq.DeliveryInfo = OrderReq.DeliveryInfo(),
    var netAmt: Double = 0.0,
    var paymentInfo: PaymentInfoV2? = PaymentInfoV2(),
    val platform: Int = 1,
    var productInfo: List<OrderReq.ProductInfo> = emptyList(),
    var totalAmt: Double = 0.0,
    var memberPointPercentageDiscount:Int = 0,
    var memberPointAmountOffDiscount:Int = 0,
    var isFreeDelivery:Boolean = false,
    var memberPointShippingFeeAmountOff:Int= 0,
    var benefitNetAmt:Int=0,
    var benefitTotalAmt:Int =0,
    var point:Int = 0,
    var pointRate: Int = 0,
    var isChargesForExtraWeight : Boolean  = false,
    var isIncludeFromToPriceProduct : Boolean = false,
    var isDiscountAvailabelForBuyingItemsWithPoint:Boolean=false,
    var postOrderTypeId:Int = 1,
    var isShippingFeeAvailabelForBuyingItemsWithPoint:Boolean=false
) {
    /**
     * The outer paymentInfo is nullable but defaults to an instance of this class with zero ids
     * and empty strings; remark is this class's only nullable field.
     */
    data class PaymentInfoV2(
        var approvalImage: ArrayList<OrderReq.PaymentInfo.ApprovalImage> = arrayListOf(),
        var bankId: Int = 0,
        var paymentServiceId: Int = 0,
        var phoNo: String = "",
        var remark: String? = ""
    )


}
