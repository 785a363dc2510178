/*
 * Holds the cart response as a tree of mutable data classes: CartResponseData on top, with nested
 * types for delivery, payment, products, get-one promotions and member points. Every property has
 * a default, so each type can be created with no arguments as an all-zero, all-empty instance.
 * Nested instances hang off the root through single fields or lists. ProductInfo alone adds a
 * second constructor, which rebuilds that all-default state from a bit mask.
 */
package com.jalroza.centrailized.model.response

/**
 * All fields are var, and equals and hashCode read them, so mutating an instance held in a hash
 * set or map key breaks lookups. productIssues and weightFeeInfo are the only nullable fields
 * here. isChargesForExtraWeight is the one boolean that defaults to true. productInfo is typed
 * ArrayList, so callers can edit the product list in place, while the other lists are read-only
 * List views.
 */
data class CartResponseData(
    var deliveryFee: Double = 0.0,
    var isPromotion: Boolean = false,
    var deliveryInfo: DeliveryInfoCart = DeliveryInfoCart(),
    var isShowDelivery: Boolean = false,
    var netAmt: Double = 0.0,
    var newPaymentService: List<NewPaymentService> = arrayListOf(),
    var paymentService: List<PaymentServiceCart> = emptyList(),
    var productInfo: ArrayList<ProductInfo> = arrayListOf(),
    var productIssues: List<ProductIssue>? = emptyList(),
    var totalAmt: Double = 0.0,
    var myOwnPoint: OwnPoint = OwnPoint(),
    var memberPointPercentageDiscount: Double = 0.0,
    var memberPointAmountOffDiscount: Double = 0.0,
    var memberPointShippingFeeAmountOff: Double = 0.0,
    var benefitNetAmt: Double = 0.0,
    var benefitTotalAmt: Double = 0.0,
    var maxAllowPoint: Int = 0,
    var weightFeeInfo: WeightFeeInfoVO? = null,
    var totalAmtForFreeDeli: Int = 0,
    var isMemberpoint: Boolean = false,
    var isChargesForExtraWeight: Boolean = true,
    var isIncludeFromToPriceProduct: Boolean = false
) {

    /**
     * Non-null on every field: absent text is "", ids such as cityId and townshipId are 0, and
     * both delivery-day bounds start at 0. mainDeliveryService and otherOptionService share the
     * MainDeliveryService element type.
     */
    data class DeliveryInfoCart(
        var address: String = "",
        var areaInfo: String = "",
        var cityId: Int = 0,
        var cityName: String = "",
        var deliveryAmt: Double = 0.0,
        var landmark: String = "",
        var mainDeliveryService: List<MainDeliveryService> = emptyList(),
        var name: String = "",
        var otherOptionService: List<MainDeliveryService> = emptyList(),
        var phoNo: String = "",
        var remark: String = "",
        var townshipId: Int = 0,
        var townshipName: String = "",
        var userId: Int = 0,
        var fromEstDeliveryDay: Int = 0,
        var toEstDeliveryDay: Int = 0,
        var isPhoneNoVerified: Boolean = false
    )

    /**
     * The mask constructor gives each parameter two ways to reach its default. Example: mask 3
     * sets bits 0 and 1, so availableQty becomes 0 and name becomes "" whatever was passed. With
     * mask 0, a null string still becomes "" and a null promotionGetOne becomes a fresh
     * PromotionGetOneCart. weight, weightForCalculation and the two promotion dates pass through
     * unchanged and may stay null. The promotion date fields and promotePercent are val, so they
     * cannot change after construction.
     */
    data class ProductInfo(
        var availableQty: Int = 0,
        var name: String = "",
        var fromPrice: Double = 0.0,
        var hasFromToPrice: Boolean = false,
        var toPrice: Double = 0.0,
        var price: Double = 0.0,
        var productId: Int = 0,
        var trnCartId: Int = 0,
        var productTypeId: Int = 0,
        var productUrl: String = "",
        var promotePrice: Double = 0.0,
        var qty: Int = 0,
        var skuId: Int = 0,
        var variation: String = "",
        var isGetOne: Boolean = false,
        var promotionGetOne: PromotionGetOneCart = PromotionGetOneCart(),
        var weight: WeightVO? = null,
        var weightForCalculation: WeightCalculationVO? = null,
        var sellerPointRate: Int = 0,
        var buyerRemark: String = "",
        var unpairedVariantValues: String = "",
        val promotionStartDate: String?=null,
        val promotionEndDate: String?=null,
        val promotePercent: Int = 0
    ) {
        /**
         * The form Java callers use: Kotlin's default-argument call with its mask (bit i set takes
         * parameter i's default) and an unused marker.
         */
        constructor(
            availableQty: Int, name: String?, fromPrice: Double, hasFromToPrice: Boolean, toPrice: Double, price: Double, productId: Int,
            trnCartId: Int, productTypeId: Int, productUrl: String?, promotePrice: Double, qty: Int, skuId: Int, variation: String?,
            isGetOne: Boolean, promotionGetOne: PromotionGetOneCart?, weight: WeightVO?, weightForCalculation: WeightCalculationVO?,
            sellerPointRate: Int, buyerRemark: String?, unpairedVariantValues: String?, promotionStartDate: String?,
            promotionEndDate: String?, promotePercent: Int, mask: Int, marker: Any?
        ) : this(
            if (mask and 1 != 0) 0 else availableQty,
            if (mask and (1 shl 1) != 0) "" else name.orEmpty(),
            if (mask and (1 shl 2) != 0) 0.0 else fromPrice,
            if (mask and (1 shl 3) != 0) false else hasFromToPrice,
            if (mask and (1 shl 4) != 0) 0.0 else toPrice,
            if (mask and (1 shl 5) != 0) 0.0 else price,
            if (mask and (1 shl 6) != 0) 0 else productId,
            if (mask and (1 shl 7) != 0) 0 else trnCartId,
            if (mask and (1 shl 8) != 0) 0 else productTypeId,
            if (mask and (1 shl 9) != 0) "" else productUrl.orEmpty(),
            if (mask and (1 shl 10) != 0) 0.0 else promotePrice,
            if (mask and (1 shl 11) != 0) 0 else qty,
            if (mask and (1 shl 12) != 0) 0 else skuId,
            if (mask and (1 shl 13) != 0) "" else variation.orEmpty(),
            if (mask and (1 shl 14) != 0) false else isGetOne,
            if (mask and (1 shl 15) != 0) PromotionGetOneCart() else promotionGetOne ?: PromotionGetOneCart(),
            if (mask and (1 shl 16) != 0) null else weight,
            if (mask and (1 shl 17) != 0) null else weightForCalculation,
            if (mask and (1 shl 18) != 0) 0 else sellerPointRate,
            if (mask and (1 shl 19) != 0) "" else buyerRemark.orEmpty(),
            if (mask and (1 shl 20) != 0) "" else unpairedVariantValues.orEmpty(),
            if (mask and (1 shl 21) != 0) null else promotionStartDate,
            if (mask and (1 shl 22) != 0) null else promotionEndDate,
            if (mask and (1 shl 23) != 0) 0 else promotePercent
        )
    }

    /**
     * Groups one payment option with its own list of PaymentServiceGateWay entries. The list
     * defaults to empty, not null.
     */
    data class NewPaymentService(
        var id: Int = 0,
        var name: String = "",
        var paymentServiceGateWay: List<PaymentServiceGateWay> = emptyList(),
        var paymentType: String = "",
        var serNo: Int = 0,
        var url: String = ""
    )

    /**
     * Element type of CartResponseData.paymentService: only an id, image URL and name, with no
     * gateway list.
     */
    data class PaymentServiceCart(
        var id: Int = 0,
        var imgUrl: String = "",
        var name: String = ""
    )

    /**
     * Shared by the main and other-option delivery lists in DeliveryInfoCart. Each entry carries
     * its own fee, delivery-day range and list of AvailableCity. Unset ids and fees are 0.
     */
    data class MainDeliveryService(
        var availableCity: List<AvailableCity> = emptyList(),
        var contactPh: String = "",
        var default: Boolean = false,
        var deliveryFee: Double = 0.0,
        var deliveryServiceId: Int = 0,
        var deliveryServiceName: String = "",
        var fromEstDeliveryDay: Int = 0,
        var id: Int = 0,
        var imgPath: String = "",
        var toEstDeliveryDay: Int = 0,
        var gateName: String = ""
    )

    /**
     * Element of MainDeliveryService.availableCity. cityId and id are separate fields, and both
     * default to 0.
     */
    data class AvailableCity(
        var cityId: Int = 0,
        var cityName: String = "",
        var id: Int = 0
    )

    /**
     * Element of NewPaymentService.paymentServiceGateWay. isPaymentGateWay defaults to false.
     */
    data class PaymentServiceGateWay(
        var id: Int = 0,
        var isPaymentGateWay: Boolean = false,
        var name: String = "",
        var url: String = ""
    )

    /**
     * ProductInfo defaults to a fresh instance of this type. Its mask constructor also uses a
     * fresh instance when bit 15 is set or null is passed, so promotionGetOne is never null.
     */
    data class PromotionGetOneCart(
        var productId: Int = 0,
        var getOneProductId: Int = 0,
        var getOneProductName: String = "",
        var skuId: Int = 0,
        var getProductDetailSkuValueForGetOne: GetOneSku = GetOneSku(),
        var url: String = ""
    ) {
        /**
         * Pairs a sku value string with its skuId. The default is "" and 0.
         */
        data class GetOneSku(
            var value: String = "",
            var skuId: Int = 0
        )
    }

    /**
     * Default for CartResponseData.myOwnPoint. A fresh instance has every count at 0, every string
     * "", and a default-constructed configBenefit.
     */
    data class OwnPoint(
        var userId: Int = 0,
        var totalPoint: Int = 0,
        var levelId: Int = 0,
        var levelName: String = "",
        var levelUrl: String = "",
        var maxPoint: Int = 0,
        var neededPointsforNextLevel: Int = 0,
        var expiredDate: String = "",
        var unit: String = "",
        var unitQty: Int = 0,
        var configBenefit: ConfigBenefit = ConfigBenefit()
    )
}
