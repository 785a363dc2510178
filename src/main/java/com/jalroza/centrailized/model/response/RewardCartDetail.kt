/*
 * Holds a reward checkout cart as nested data classes. The outer class carries delivery, payment,
 * point and amount totals. ProductInfo holds the per-item rows, and DeliInfo holds the delivery
 * address and service choices. Every property has a default, so each class can be built with no
 * arguments and filled in later.
 */
package com.jalroza.centrailized.model.response

/**
 * Only isFreeDelivery, deliveryFee, netAmt, weightFeeInfo, isChargesForExtraWeight and
 * isMemberpoint are var, so the other properties change only through copy(). productInfo is an
 * ArrayList, so rows can be added or removed in place, while both payment lists are typed as
 * read-only List. isChargesForExtraWeight is the only flag that defaults to true.
 */
data class RewardCartDetail(
    var isFreeDelivery: Boolean = false,
    var deliveryFee: Double = 0.0,
    val isShowDelivery: Boolean = false,
    val deliveryInfo: DeliInfo = DeliInfo(),
    val myOwnPoint: Int = 0,
    val point: Int = 0,
    var netAmt: Double = 0.0,
    val newPaymentService: List<CartResponseData.NewPaymentService> = arrayListOf(),
    val paymentService: List<CartResponseData.PaymentServiceCart> = emptyList(),
    val productInfo: ArrayList<ProductInfo> = arrayListOf(),
    val totalAmt: Double = 0.0,
    val totalPoint: Int = 0,
    var weightFeeInfo: WeightFeeInfoVO? = null,
    var isChargesForExtraWeight: Boolean = true,
    var isMemberpoint: Boolean = false
) {
    /**
     * One cart line with zero or empty defaults; weight stays null when not set. equals compares
     * every field, so two rows with the same productId but different qty are unequal.
     */
    data class ProductInfo(
        var price: Double = 0.0,
        var promotePrice: Double = 0.0,
        var availableQty: Int = 0,
        var fixedPrice: Double = 0.0,
        var name: String = "",
        var originalPrice: Double = 0.0,
        var point: Int = 0,
        var productId: Int = 0,
        var productUrl: String = "",
        var qty: Int = 0,
        var rewardAmount: Double = 0.0,
        var rewardPercent: Int = 0,
        var skuId: Int = 0,
        var variation: String = "",
        var weight: WeightVO? = null,
        var buyerRemark: String = "",
        var unpairedVariantValues: String = ""
    )

    /**
     * mainDeliveryService holds CartResponseData.MainDeliveryService items, whereas
     * otherOptionService holds the nested OtherOptionServiceReward type.
     */
    data class DeliInfo(
        var address: String = "",
        var areaInfo: String = "",
        var cityId: Int = 0,
        var isPhoneNoVerified: Boolean = false,
        var cityName: String = "",
        var deliveryAmt: Double = 0.0,
        var deliveryDate: String = "",
        var deliveryFromTime: String = "",
        var deliveryServiceId: Int = 0,
        var deliveryToTime: String = "",
        var fromEstDeliveryDay: Int = 0,
        var name: String = "",
        var phoNo: String = "",
        var remark: String = "",
        var toEstDeliveryDay: Int = 0,
        var townshipId: Int = 0,
        var townshipName: String = "",
        var userId: Int = 0,
        var landmark: String = "",
        var mainDeliveryService: List<CartResponseData.MainDeliveryService> = emptyList(),
        var otherOptionService: List<OtherOptionServiceReward> = emptyList()
    )

    /**
     * Names its flag default, while OtherOptionServiceReward names it isDefault and adds
     * deliveryCompEmail and gateName.
     */
    data class MainDeliveryServiceReward(
        var contactPh: String = "",
        var default: Boolean = false,
        var deliveryFee: Double = 0.0,
        var deliveryServiceId: Int = 0,
        var deliveryServiceName: String = "",
        var fromEstDeliveryDay: Int = 0,
        var id: Int = 0,
        var imgPath: String = "",
        var toEstDeliveryDay: Int = 0
    )

    data class OtherOptionServiceReward(
        var contactPh: String = "",
        var deliveryCompEmail: String = "",
        var deliveryFee: Double = 0.0,
        var deliveryServiceId: Int = 0,
        var deliveryServiceName: String = "",
        var fromEstDeliveryDay: Int = 0,
        var gateName: String = "",
        var id: Int = 0,
        var imgPath: String = "",
        var isDefault: Boolean = false,
        var toEstDeliveryDay: Int = 0
    )
}
