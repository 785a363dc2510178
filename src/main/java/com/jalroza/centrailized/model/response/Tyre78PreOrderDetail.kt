/*
 * Holds an order's prices, delivery details, products and payment service entries as nested data
 * classes. The outer type combines one delivery record, a list of products and a list of payment
 * service entries. The delivery record in turn holds a list of delivery service options. Every
 * constructor parameter has a default, so each type can be built with no arguments, giving zeros,
 * false, empty strings and empty lists.
 */
package com.jalroza.centrailized.model.response

/**
 * Amounts are Int except totalAmt, which is a Double. The var fields can be reassigned after
 * construction: totalAmt, the member point discounts, isFreeDelivery, isShowDelivery and
 * sellerOrderConfirmRemark. The remaining fields are fixed.
 */
data class Tyre78PreOrderDetail(
    val commercialTax: Int = 0,
    val deliveryFee: Int = 0,
    val deliveryInfo: DeliveryInfo = DeliveryInfo(),
    val discountTotal: Int = 0,
    var isShowDelivery: Boolean = false,
    val isApprovedFinalPrice : Boolean = false,
    val totalAmtForFreeDeli:Int=0,
    val netAmt: Int = 0,
    val isDeleted: Boolean = false,
    var sellerOrderConfirmRemark: String = "",
    val newPaymentService: ArrayList<CartResponseData.NewPaymentService> = arrayListOf(),
    val orderDate: String? = "",
    val orderId: Int? = 0,
    val productInfo: ArrayList<ProductInfo> = arrayListOf(),
    var totalAmt: Double = 0.0,
    val voucherNo: String? = "",
    val userUrl: String? = "",
    var memberPointPercentageDiscount : Int = 0,
    var memberPointAmountOffDiscount : Int = 0,
    var memberPointShippingFeeAmountOff : Int = 0,
    var isFreeDelivery : Boolean = false,
) {
    /**
     * mainDeliveryService is nullable, so code reading it must handle null as well as an empty
     * list.
     */
    data class DeliveryInfo(
        var deliveryServiceId: Int = 0,
        var address: String? = "",
        var cityId: Int? = 0,
        var cityName: String? = "",
        var deliveryDate: String? = "",
        var url: String? = "",
        var landmark: String = "",
        var fromEstDeliveryDay: Int = 0,
        var toEstDeliveryDay: Int = 0,
        var mainDeliveryService: ArrayList<DeliveryServicePreOrder>? = arrayListOf(),
        var name: String? = "",
        var phNo: String? = "",
        var remark: String? = "",
        var townshipId: Int? = 0,
        var townshipName: String? = "",
    )

    /**
     * Every field is nullable, so each may be null even though the defaults are non-null.
     */
    data class PaymentServiceGateWay(
        val id: Int? = 0,
        val isPaymentGateWay: Boolean? = false,
        val name: String? = "",
        val url: String? = ""
    )

    /**
     * price is a non-null Double, but promotePrice is nullable, so code reading a promoted price
     * must handle null.
     */
    data class ProductInfo(
        var availableQty: Int? = 0,
        val fromPrice: Int? = 0,
        val name: String? = "",
        var price: Double = 0.0,
        var promotePercent: Int = 0,
        var promotePrice: Double? = 0.0,
        val productId: Int? = 0,
        val hasFromToPrice: Boolean = false,
        val productUrl: String? = "",
        var qty: Int = 0,
        val skuId: Int? = 0,
        val toPrice: Int? = 0,
        val variation: String? = "",
    )

    /**
     * Only the estimate-day, id and fee fields are nullable. The strings and deliveryServiceId
     * cannot be null.
     */
    data class DeliveryServicePreOrder(
        var fromEstDeliveryDay: Int? = 0,
        var id: Int? = 0,
        var deliveryFee: Int? = 0,
        var toEstDeliveryDay: Int? = 0,
        var imgPath: String = "",
        var deliveryServiceName: String = "",
        var deliveryServiceId: Int = 0,
        var contactPh: String = "",
    )
}
