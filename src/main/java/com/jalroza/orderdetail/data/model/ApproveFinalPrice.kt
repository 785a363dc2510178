/*
 * Holds the body for approving an order's final price: item lines, delivery fee and address,
 * member-point discounts and promotion flags, which Gson writes out. Nested data classes carry the
 * per-item prices and the chosen delivery service. Secondary constructors and alias properties let
 * the confirm screen use its own names while the sent field names stay the same.
 */
package com.jalroza.orderdetail.data.model

/**
 * Every field has a default, so an empty instance can be filled in later. Only weight starts as
 * null, and Gson by default leaves null fields out. The data-class equals and copy cover the
 * constructor fields only.
 */
data class ApproveFinalPrice(
    var orderDetailList: ArrayList<OrderDetailList> = ArrayList(),
    var orderId: Int = 0,
    var sellerOrderConfirmRemark: String = "",
    var deliveryFee: Int = 0,
    var deliveryInfo: FinalApprovedDeliveryInfo = FinalApprovedDeliveryInfo(),
    var memberPointPercentageDiscount: Int = 0,
    var memberPointAmountOffDiscount: Int = 0,
    var memberPointShippingFeeAmountOff: Int = 0,
    var isFreeDelivery: Boolean = false,
    var benefitTotalAmt: Int = 0,
    var benefitNetAmt: Int = 0,
    var platform: Int = 0,
    var isDiscountAvailabelForPromotionsItems: Boolean = false,
    var isShippingFeeAvailabelForPromotionsItems: Boolean = false,
    var isDiscountAvailabelForBuyingItemsWithPoint: Boolean = false,
    var isShippingFeeAvailabelForBuyingItemsWithPoint: Boolean = false,
    var deliFeeChargesOnOrderEditor: Boolean = false,
    var point: Int = 0,
    var pointRate: Int = 0,
    var isApprovedFinalPrice: Boolean = false,
    var weight: OrderDetailResponse.WeightOrderDetailVO? = null
) {
    /**
     * The confirm screen's names for the flags above (not sent: Gson writes the fields only). Their
     * setters get their own JVM names, as the is-flags' setters already take setFreeDelivery and the like.
     */
    @set:JvmName("setFreeDeliveryAlias")
    var freeDelivery: Boolean
        get() = isFreeDelivery
        set(value) { isFreeDelivery = value }
    /**
     * Like every alias here, it has no backing field: reads and writes go straight to the
     * is-prefixed field. Only the setter needs a new JVM name, because the getter already becomes
     * getDiscountAvailabelForPromotionsItems while the field's getter is
     * isDiscountAvailabelForPromotionsItems.
     */
    @set:JvmName("setDiscountAvailabelForPromotionsItemsAlias")
    var discountAvailabelForPromotionsItems: Boolean
        get() = isDiscountAvailabelForPromotionsItems
        set(value) { isDiscountAvailabelForPromotionsItems = value }
    @set:JvmName("setDiscountAvailabelForBuyingItemsWithPointAlias")
    var discountAvailabelForBuyingItemsWithPoint: Boolean
        get() = isDiscountAvailabelForBuyingItemsWithPoint
        set(value) { isDiscountAvailabelForBuyingItemsWithPoint = value }
    @set:JvmName("setShippingFeeAvailabelForPromotionsItemsAlias")
    var shippingFeeAvailabelForPromotionsItems: Boolean
        get() = isShippingFeeAvailabelForPromotionsItems
        set(value) { isShippingFeeAvailabelForPromotionsItems = value }
    @set:JvmName("setShippingFeeAvailabelForBuyingItemsWithPointAlias")
    var shippingFeeAvailabelForBuyingItemsWithPoint: Boolean
        get() = isShippingFeeAvailabelForBuyingItemsWithPoint
        set(value) { isShippingFeeAvailabelForBuyingItemsWithPoint = value }
    /**
     * Writes through to isApprovedFinalPrice, so the alias name never shows up as a JSON key.
     */
    @set:JvmName("setApprovedFinalPriceAlias")
    var approvedFinalPrice: Boolean
        get() = isApprovedFinalPrice
        set(value) { isApprovedFinalPrice = value }

    /**
     * Each field is a nullable Int that defaults to 0, so null appears only when a caller passes
     * it. The secondary constructor's non-null first parameter gives it a JVM signature apart from
     * the primary's. Naming discountPrice or quantity selects it.
     */
    data class OrderDetailList(
        var finalPrice: Int? = 0,
        var productId: Int? = 0,
        var qty: Int? = 0,
        var skuId: Int? = 0
    ) {
        /** The confirm screen's names: the approved line price and the quantity. */
        constructor(discountPrice: Int, productId: Int?, quantity: Int?, skuId: Int?) :
            this(finalPrice = discountPrice, productId = productId, qty = quantity, skuId = skuId)
    }

    /**
     * Strings default to empty and the selected service to a fresh instance, so this never holds a
     * null service unless one is set.
     */
    data class FinalApprovedDeliveryInfo(
        var name: String = "",
        var cityId: Int = 0,
        var townshipId: Int = 0,
        var phoNo: String = "",
        var address: String = "",
        var landMark: String = "",
        var remark: String = "",
        var deliveryDate: String = "2022-05-16T09:42:11.403Z",
        var fromTime: String = "",
        var toTime: String = "",
        var selectedDeliveryInfo: SelectedDeliveryInfo = SelectedDeliveryInfo()
    ) {
        /**
         * The secondary constructor fills the fields by position and always leaves
         * deliveryServiceEmail empty. Its nine parameters, against the primary's ten, keep the two
         * constructors apart.
         */
        data class SelectedDeliveryInfo(
            var id: Int = 0,
            var isMain: Boolean = true,
            var deliveryServiceId: Int = 0,
            var deliveryServiceName: String = "",
            var deliveryServiceEmail: String = "",
            var deliveryServicePhno: String = "",
            var logoPath: String = "",
            var deliveryFee: Int = 0,
            var fromEstDeliveryDay: Int = 0,
            var toEstDeliveryDay: Int = 0
        ) {
            /** The confirm screen's names for the chosen delivery service (enabled is isMain). */
            constructor(
                cityId: Int, deliveryServiceId: Int, enabled: Boolean, img: String, name: String,
                phnoNo: String, deliCharges: Int, fromDay: Int, toDay: Int
            ) : this(
                cityId, enabled, deliveryServiceId, name, "", phnoNo, img, deliCharges, fromDay, toDay
            )
        }
    }
}
