/*
 * Holds one order's detail as flat properties: buyer identity, amounts such as totals, fees and
 * discounts, delivery and member-point data, and a list of product lines. Every constructor
 * parameter has a default, so an instance can be built with no arguments. Properties declared var
 * can be changed after construction; val ones cannot.
 */
package com.jalroza.orderdetail.data.model

/**
 * Equality, hashCode and copy come from all constructor properties. copy is shallow, so a copy
 * shares the same productInfo and newPaymentService lists, while each construction without them
 * gets fresh empty lists. Nullable amounts such as deliveryFee default to 0.0 but may still be
 * null, so readers must handle null. isChargesForExtraWeight is the only Boolean that defaults to
 * true.
 */
data class PreOrderDetailResponse(
    val userName: String = "",
    var userId: Int = 0,
    var platform: Int = 0,
    var userPhoneNo: String = "",
    var userUrl: String? = "" ,
    var unSeenCount: Int = 0,
    val commercialTax: Double? = 0.0 ,
    val deliveryFee: Double? = 0.0 ,
    val deliveryInfo: PreOrderDetail.DeliveryInfo = PreOrderDetail.DeliveryInfo(),
    val discountTotal:Double? = 0.0 ,
    var isShowDelivery: Boolean = false,
    val isApprovedFinalPrice: Boolean = false,
    var netAmt: Double = 0.0,
    val isDelete: Boolean = false,
    val newPaymentService: ArrayList<PreOrderDetail.NewPaymentService> = arrayListOf(),
    val orderDate: String? = "",
    var orderId: Int? = 0,
    val productInfo: ArrayList<ProductInfo> = arrayListOf(),
    var totalAmt: Double = 0.0,
    val voucherNo: String? = "",
    var isMemberpoint:Boolean = false,
    var isChargesForExtraWeight: Boolean = true,
    var weightFeeInfo: PreOrderDetail.WeightFeeInfoVO? =null,
    var isPromotion: Boolean = false,
    var myOwnPoint: PreOrderDetail.OwnPoint? =null,
    var totalAmtForFreeDeli: Double = 0.0,
    var orderStatusId: Int = 0,
    var deliFeeChargesOnOrderEditor: Boolean = false,
    var initialTotalAmt: Double = 0.0,
    var memberPointPercentageDiscount: Double = 0.0,
    var memberPointAmountOffDiscount: Double = 0.0,
    var isFreeDelivery:Boolean = false,
    var memberPointShippingFeeAmountOff: Double = 0.0,
    var point:Int = 0,
    var pointRate: Double = 0.0,
    var memeberPointDiscount: PreOrderDetail.MemberPointDiscount? = null,
    var memberShippingFee: PreOrderDetail.MemberShippingFee? = null
){

    // One product line of the order. promotionGetOne defaults to a new instance, not null, while
    // weight and weightForCalculation default to null. price and promotePrice may be null although
    // they start at 0.0.
    data class ProductInfo(
        var availableQty: Int = 0,
        val fromPrice:Double = 0.0,
        val name: String?= "",
        var price: Double? = 0.0,
        var promotePercent: Double = 0.0,
        var promotePrice: Double? = 0.0 ,
        val productId: Int = 0,
        val hasFromToPrice: Boolean = false,
        var setFromToPrice: Boolean = false,
        var isGetOne: Boolean = false,
        var promotionGetOne: OrderDetailResponse.PromotionGetOne? = OrderDetailResponse.PromotionGetOne(),
        var promoteFromPrice: Double = 0.0,
        var promoteToPrice: Double = 0.0,
        val productUrl: String? = "" ,
        var qty: Int = 0,
        val skuId: Int? = 0,
        val toPrice: Double = 0.0,
        val variation:String? = "",
        var weight: PreOrderDetail.WeightVO? =null,
        var weightForCalculation: PreOrderDetail.WeightCalculationVO? =null,
        var sellerPointRate:Double = 0.0,
        var pointRateForPriceDefine:Double = 0.0,
        var promotionStartDate: String? = "",
        var promotionEndDate: String? = ""
    )
}
