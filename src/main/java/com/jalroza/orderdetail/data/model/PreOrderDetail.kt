/*
 * Data model for one pre-order's details: buyer identity, price totals, delivery address and
 * services, payment options, product lines, weight fee and member-point benefits. PreOrderDetail
 * is the root, and each nested class describes one branch of it, such as product lines in
 * ProductInfo and delivery in DeliveryInfo. Nearly every property has a default, so the root and
 * most nested classes can be built with no arguments. The classes hold data only and keep no
 * shared state. Properties declared var can be changed after construction.
 */
package com.jalroza.orderdetail.data.model

import androidx.annotation.Keep

/**
 * Because this is a data class, equality and copy() use every constructor property. copy() is
 * shallow, so ArrayList properties such as productInfo stay shared between a copy and its source.
 * Totals use mixed types: totalAmt and initialTotalAmt are Double, netAmt is Long, and
 * commercialTax, deliveryFee and discountTotal are nullable Int. Member-point discounts are held
 * twice, once as flat fields and once in memeberPointDiscount and memberShippingFee.
 */
@Keep
data class PreOrderDetail(
    val userName: String = "",
    var userId:Int=0,
    var platform:Int=0,
    var userPhoneNo:String="",
    var userUrl:String?="",
    var unSeenCount:Int=0,
    val commercialTax: Int? = 0,
    val deliveryFee: Int? = 0,
    val deliveryInfo: DeliveryInfo = DeliveryInfo(),
    val discountTotal: Int? = 0,
    var isShowDelivery:Boolean=false,
    val isApprovedFinalPrice: Boolean = false,
    var netAmt: Long = 0,
    val isDelete: Boolean = false,
    val newPaymentService: ArrayList<NewPaymentService> = arrayListOf(),
    val orderDate: String? = "",
    var orderId: Int? = 0,
    val productInfo: ArrayList<ProductInfo> = arrayListOf(),
    var totalAmt: Double = 0.0,
    val voucherNo: String? = "",
    var isMemberpoint:Boolean=false,
    var isChargesForExtraWeight:Boolean=true,
    var weightFeeInfo: WeightFeeInfoVO?=null,
    var isPromotion:Boolean=false,
    var myOwnPoint: OwnPoint?=null,
    var totalAmtForFreeDeli:Int = 0,
    var orderStatusId:Int=0,
    var deliFeeChargesOnOrderEditor:Boolean=false,
    var initialTotalAmt:Double=0.0,
    var memberPointPercentageDiscount:Double = 0.0,
    var memberPointAmountOffDiscount:Double = 0.0,
    var isFreeDelivery:Boolean = false,
    var memberPointShippingFeeAmountOff:Int =0,
    var point : Int = 0,
    var pointRate:Int = 0,
    var memeberPointDiscount: MemberPointDiscount? = null,
    var memberShippingFee: MemberShippingFee? = null,





    ) {
    /** The all-defaults constructor in the form decompiled Java calls it (defaults and masks; arguments unused). */
    constructor(vararg defaults: Any?) : this()


    /**
     * Recipient address and contact fields plus a delivery-day range. mainDeliveryService is
     * nullable yet starts as an empty list, so callers must handle both null and empty.
     * deliveryServiceId is a plain Int that defaults to 0.
     */
    @Keep
    data class DeliveryInfo(
        var address: String? = "",
        var cityId: Int? = 0,
        var cityName: String? = "",
        var deliveryDate: String? = "",
        var url: String? = "",
        var fromEstDeliveryDay:Int=0,
        var toEstDeliveryDay:Int=0,
        var deliveryAmt:Int=0,
        var mainDeliveryService:ArrayList<DeliveryServicePreOrder>?=ArrayList(),
        var name:String?="",
        var phoNo:String?="",
        var landmark:String?="",
        var remark:String?="",
        var townshipId:Int?=0,
        var townshipName:String?="",
        var deliveryServiceId:Int=0

        )

    /**
     * A payment option together with its gateway list. The list is non-null and defaults to empty,
     * while every scalar is nullable.
     */
    @Keep
    data class NewPaymentService(
        val id: Int? = 0,
        val name: String? = "",
        val paymentServiceGateWay: ArrayList<PaymentServiceGateWay> = arrayListOf(),
        val paymentType: String? = "",
        val serNo: Int? = 0,
        val url: String? = ""

    )

    /**
     * One product line. price and promotePrice are nullable Doubles, while fromPrice, toPrice,
     * promoteFromPrice and promoteToPrice are non-null Ints. hasFromToPrice is fixed at
     * construction, but setFromToPrice can change. promotionGetOne defaults to a no-argument
     * OrderDetailResponse.PromotionGetOne. Both weight properties start null.
     */
    @Keep
    data class ProductInfo(
        var availableQty: Int = 0,
        val fromPrice: Int = 0,
        val name: String? = "",
        var price: Double? = 0.0,
        var promotePercent: Int = 0,
        var promotePrice: Double? = 0.0,
        val productId: Int = 0,
        val hasFromToPrice: Boolean = false,
        var setFromToPrice: Boolean = false,
        var isGetOne: Boolean = false,
        var promotionGetOne: OrderDetailResponse.PromotionGetOne = OrderDetailResponse.PromotionGetOne(),
        var promoteFromPrice: Int = 0,
        var promoteToPrice: Int = 0,
        val productUrl: String? = "",
        var qty: Int = 0,
        val skuId: Int? = 0,
        val toPrice: Int = 0,
        val variation: String? = "",
        var weight: WeightVO?=null,
        var weightForCalculation: WeightCalculationVO?=null,
        var sellerPointRate:Int=0,
        var pointRateForPriceDefine:Double=0.0,
        val promotionStartDate:String? = null,
        var promotionEndDate:String? = null ,
        var continueCurrentPromotionIfExpire: Boolean = false,
    )

    /**
     * Every property is nullable and defaults to null, so code that reads this class must handle
     * each value being absent.
     */
    data class WeightFeeInfoVO(
        var finalWeightFee: Double? = null,
        var weightLimit: Double? = null,
        var totalWeightInKg: Double? = null,
        var symbol: String? = null,
        var feePerUnit: Double? = null,
    )

    /**
     * Point balance and level data for the member. configBenefit is null until it is set.
     */
    @Keep
    data class OwnPoint(
        var userId: Int = 0,
        var totalPoint: Int = 0,
        var levelId: Int = 0,
        var levelName: String? = "",
        var maxPoint: Int = 0,
        var neededPointsforNextLevel: Int= 0,
        var expiredDate: String = "",
        var unit: String = "",
        var unitQty:Int=0,
        var configBenefit:ConfigBenefit?=null,
    )

    /**
     * Neither property has a default, so both must be given at construction. The amount-off here
     * is an Int, while the matching flat field on PreOrderDetail is a Double.
     */
    @Keep
    data class MemberPointDiscount(
        val memberPointPercentageDiscount:Double,
        val memberPointAmountOffDiscount:Int
    )

    /**
     * memberPointShippingFeeAmountOff has no default, so it must always be supplied, while
     * isFreeDelivery defaults to false.
     */
    data class MemberShippingFee(
        val isFreeDelivery:Boolean = false,
        val memberPointShippingFeeAmountOff:Int
    )

    /**
     * Links a level id to two discount settings. By default both settings have every flag false
     * and every amount zero.
     */
    @Keep
    data class ConfigBenefit(
        var configLevelId: Int = 0,
        var percentageDiscount: PercentageDiscount = PercentageDiscount(),
        var shippingFeeDiscount: ShippingFeeDiscount = ShippingFeeDiscount(),

        ){
        // Percentage-discount settings with eligibility flags for promotion items and for items
        // bought with member points.
        @Keep
        data class PercentageDiscount(
            var isPercentageDiscount: Boolean = false,
            var percentage: Int = 0,
            var amountOff: Int = 0,
            var isAvailableforPromotionItems:Boolean=false,
            var isAvailableforBuyingItemsWithMemberPoint:Boolean=false
        )

        // Shipping-fee discount settings that mirror the eligibility flags of PercentageDiscount.
        @Keep
        data class ShippingFeeDiscount(
            var isShippingFeeDiscount: Boolean = false,
            var isFreeDelivery: Boolean = false,
            var amountOff: Int = 0,
            var isAvailableforPromotionItems: Boolean = false,
            var isAvailableforBuyingItemsWithMemberPoint: Boolean = false
        )
    }

    /**
     * isPaymentGateWay is a nullable Boolean, so null is a separate state from false.
     */
    @Keep
    data class PaymentServiceGateWay(
        val id: Int? = 0,
        val isPaymentGateWay: Boolean? = false,
        val name: String? = "",
        val url: String? = ""
    )

    /**
     * Only deliveryServiceId, imgPath, deliveryServiceName and contactPh are non-null. The numeric
     * fields are nullable and default to 0.
     */
    @Keep
    data class DeliveryServicePreOrder(
        var fromEstDeliveryDay:Int?=0,
        var id:Int?=0,
        var deliveryFee:Int?=0,
        var toEstDeliveryDay:Int?=0,
        var imgPath:String="",
        var deliveryServiceName:String="",
        var deliveryServiceId: Int = 0,
        var contactPh:String="") {
        /** The all-defaults constructor in the form decompiled Java calls it (defaults and masks; arguments unused). */
        constructor(vararg defaults: Any?) : this()
    }

    /**
     * amount defaults to 0.0 while weightId defaults to null.
     */
    @Keep
    data class WeightVO(
        var amount: Double? = 0.0,
        var symbol: String? = null,
        var weightId: Int? = null,
    )

    /**
     * Same shape as WeightVO, but amount defaults to null instead of 0.0.
     */
    @Keep
    data class WeightCalculationVO(
        var amount: Double? = null,
        var symbol: String? = null,
        var weightId: Int? = null,
    )

}
