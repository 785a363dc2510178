/*
 * Mutable data holders for a redeem order request, nesting delivery, payment and product details
 * under one root object. Every property has a default, so an empty request can be built and then
 * filled in field by field.
 */
package com.jalroza.centrailized.model.request

/**
 * Default nested objects are new instances for each construction, so two default requests never
 * share a DeliveryInfo or PaymentInfo.
 */
data class RedeemOrderReq(
    var deliveryFee: Double = 0.0,
    var deliveryInfo: DeliveryInfo = DeliveryInfo(),
    var myOwnPoint: Int = 0,
    var isChargesForExtraWeight: Boolean = false,
    var netAmt: Double = 0.0,
    var paymentInfo: PaymentInfo = PaymentInfo(),
    var platForm: Int = 0,
    var productInfo: List<ProductInfo> = listOf(),
    var totalAmt: Double = 0.0,
    var totalPoint: Int = 0
) {
    /**
     * Date and time bounds are kept as plain strings, with no format checked here.
     */
    data class DeliveryInfo(
        var address: String = "",
        var cityId: Int = 0,
        var deliverServiceId: Int = 0,
        var deliveryDate: String = "",
        var fromTime: String = "",
        var name: String = "",
        var phoNo: String = "",
        var landMark : String = "",
        var remark: String = "",
        var toTime: String = "",
        var townshipId: Int = 0,
        var selectedDeliveryInfo: SelectedDeliveryInfoReward = SelectedDeliveryInfoReward(),
    )

    /**
     * The estimated delivery window runs from fromEstDeliveryDay to toEstDeliveryDay.
     */
    data class SelectedDeliveryInfoReward(
        var deliveryFee: Double = 0.0,
        var deliveryServiceEmail: String = "",
        var deliveryServiceId: Int = 0,
        var deliveryServiceName: String = "",
        var deliveryServicePhno: String = "",
        var fromEstDeliveryDay: Int = 0,
        var id: Int = 0,
        var isMain: Boolean = false,
        var logoPath: String = "",
        var toEstDeliveryDay: Int = 0
    )

    /**
     * Only remark is nullable, so it can be null as well as empty.
     */
    data class PaymentInfo(
        var approvalImage: ApprovalImage = ApprovalImage(),
        var bankId: Int = 0,
        var paymentServiceId: Int = 0,
        var phoNo: String = "",
        var remark: String? = ""
    )

    /**
     * fixedAmount and originalPrice default to 0.0 but accept null, so a missing value stays
     * distinct from zero.
     */
    data class ProductInfo(
        var point: Int = 0,
        var productId: Int = 0,
        var qty: Int = 0,
        var rewardAmount: Double = 0.0,
        var rewardPercent: Int = 0,
        var skuId: Int = 0,
        var fixedAmount: Double? = 0.0,
        var originalPrice : Double? = 0.0,
        var unpairedVariantValues: String = "",
    )
}
