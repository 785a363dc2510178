/*
 * Holds one order's details as a plain data class: amounts, delivery and payment info, status,
 * items, notes, point and member discount figures, and an optional weight. Every property has a
 * default, so the class can be built with no arguments and most fields filled in later through
 * their mutable properties.
 */
package com.jalroza.centrailized.model.response

/**
 * Being a data class, equals, hashCode, toString and copy cover every constructor property. The
 * four note properties are val, so only copy can give them new values. Weight is the only nullable
 * property and starts as null.
 */
data class OrderDetailResponse (
      var deliveryFee: Double=0.0,
      var isProductReward: Boolean=false,
      var totalPoint: Int=0,
      var totalAmtForFreeDeli : Int=0,
      var deliveryInfo: DeliveryInfo = DeliveryInfo(),
      var isDeleted: Boolean = false,
      var netAmt: Double = 0.0,
      var newPaymentService: List<CartResponseData.NewPaymentService> = ArrayList(),
      var orderDate: String = "",
      var orderId: Int = 0,
      var orderCancelBy:String ="",
      var orderItem: List<OrderItem> = emptyList(),
      var orderStatus: OrderStatus=OrderStatus(),
      var paymentInfo: List<PaymentInfo> = emptyList(),
      var paymentService: List<PaymentServiceX> = emptyList(),
      var totalAmt: Double = 0.0,
      var userId: Int = 0,
      var userUrl: String = "",
     var voucherNo:String ="",
     val takeNote:String ="",
     val sendingNote:String="",
     val sentNote:String ="",
        val cancelNote:String ="",
    var memberPointPercentageDiscount: Double = 0.0,
    var memberPointAmountOffDiscount: Double = 0.0,
      var isFreeDelivery: Boolean = false,
     var memberPointShippingFeeAmountOff: Double = 0.0,

      var benefitNetAmt : Double=0.0,
      var benefitTotalAmt : Double=0.0,
      var point : Int=0,
      var pointRate : Int=0,
      var totalEarnPoint : Int=0,
      var weight: WeightOrderDetailVO?=null,
      var isShippingFeeAvailabelForBuyingItemsWithPoint:Boolean=false,
      var isDiscountAvailabelForBuyingItemsWithPoint:Boolean=false,

) {
}
