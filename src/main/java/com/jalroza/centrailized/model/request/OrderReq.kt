/*
 * Holds an order request as mutable data classes: amounts, delivery and payment details, the
 * ordered product lines, and point and benefit settings. Nested classes group the delivery address
 * with the chosen delivery service, the payment with its approval image, and each product line.
 * Every field has a default, so an instance can be built empty and filled in step by step.
 */
package com.jalroza.centrailized.model.request

/**
 * platform is the only val here, so it is fixed once built. paymentInfo is the only nullable
 * top-level field. Nothing here checks that netAmt, totalAmt and the benefit amounts agree with
 * each other.
 */
data class OrderReq(
    var deliveryFee: Double = 0.0,
    var deliveryInfo: DeliveryInfo = DeliveryInfo(),
    var netAmt: Double = 0.0,
    var paymentInfo: PaymentInfo? = PaymentInfo(),
    val platform: Int = 1,
    var productInfo: List<ProductInfo> = emptyList(),
    var totalAmt: Double = 0.0,

    var memberPointPercentageDiscount : Int = 0,
    var memberPointAmountOffDiscount : Int = 0,
    var isFreeDelivery : Boolean = false,
    var memberPointShippingFeeAmountOff : Int = 0,
    var benefitNetAmt : Int = 0,
    var benefitTotalAmt : Int = 0,

    var isChargesForExtraWeight : Boolean = false,

    var point : Int = 0,

    var pointRate : Int = 0,

    var isIncludeFromToPriceProduct : Boolean = false,
    var isDiscountAvailabelForBuyingItemsWithPoint : Boolean = false,

    var postOrderTypeId : Int = 1,
    var isShippingFeeAvailabelForBuyingItemsWithPoint : Boolean = false
) {
    /**
     * deliveryDate defaults to a fixed timestamp string rather than empty, so an unfilled instance
     * still carries a date. Other strings default to empty and ids to 0.
     */
    data class DeliveryInfo(
        var address: String = "",
        var cityId: Int = 0,
        var deliveryDate: String = "2021-01-11T10:41:48.054Z",
        var fromTime: String = "",
        var name: String = "",
        var phoNo: String = "",
        var remark: String = "",
        var landMark: String = "",
        var selectedDeliveryInfo: SelectedDeliveryInfo = SelectedDeliveryInfo(),
        var toTime: String = "",
        var townshipId: Int = 0
    )

    data class PaymentInfo(
        var approvalImage: ApprovalImage = ApprovalImage(),
        var bankId: Int = 0,
        var paymentServiceId: Int = 0,
        var phoNo: String = "",
        var remark: String? = ""
    ) {
        /**
         * approvalImage is nullable but defaults to empty, while approvalImageExtension cannot be
         * null.
         */
        data class ApprovalImage(
            var approvalImage: String? = "",
            var approvalImageExtension: String = ""
        )
    }

    /**
     * The secondary constructor turns null strings into empty ones. For example, mask 5 sets bits
     * 1 and 4, which gives price 0.0 and qty 0 while keeping productId and skuId.
     */
    data class ProductInfo(
        var price: Double = 0.0,
        var productId: Int = 0,
        var qty: Int = 0,
        var skuId: Int = 0,
        var buyerRemark: String = "",
        var unpairedVariantValues: String =""
    ) {
        /**
         * The form Java callers use: Kotlin's default-argument call with its mask (bit i set takes
         * parameter i's default) and an unused marker.
         */
        constructor(
            price: Double, productId: Int, qty: Int, skuId: Int, buyerRemark: String?, unpairedVariantValues: String?,
            mask: Int, marker: Any?
        ) : this(
            if (mask and 1 != 0) 0.0 else price,
            if (mask and 2 != 0) 0 else productId,
            if (mask and 4 != 0) 0 else qty,
            if (mask and 8 != 0) 0 else skuId,
            if (mask and 16 != 0) "" else buyerRemark.orEmpty(),
            if (mask and 32 != 0) "" else unpairedVariantValues.orEmpty()
        )
    }

    /**
     * This class carries its own deliveryFee, separate from OrderReq.deliveryFee, and nothing here
     * keeps the two equal.
     */
    data class SelectedDeliveryInfo(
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
}
