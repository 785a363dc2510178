/*
 * Holds one point-of-sale order voucher as a Kotlin data class: the val fields are fixed at
 * construction, while the var fields have defaults and can be reassigned later.
 */
package com.jalroza.centrailized.model.response

/**
 * Some defaulted parameters, such as isProductReward and totalPoint, come before required ones
 * like commercialTax, so a positional call must supply them, and only named arguments can skip
 * them. The generated equals, hashCode, copy and toString cover every constructor property,
 * including the vars, so changing a var changes the hash. deliFeeChargesOnOrderEditor is the only
 * flag that defaults to true, and weightFeeInfo defaults to null.
 */
data class POSVoucher(val address: String,
                      val bankName: String,
                      val cashier: String,
                      val changed: Int,
                      var isProductReward: Boolean = false,
                      var totalAmtForFreeDeli: Int = 0,
                      var totalPoint:Int  = 0,
                      val commercialTax: Double, val deliveryAmount: Double, val discount: Double,
                      val itemList: List<POSItem>,
                      val netAmount: Double,
                      val orderDate: String,
                      val orderId: Int,
                      val paymentType: String,
                      val phoneNo: String,
                      val qrCode: String,
                      val shopName: String,
                      val taxplayerId: Int,
                      val totalAmount: Double,
                      val voucherNo: String,
                      var memberPointPercentageDiscount: Double = 0.0,
                      var memberPointAmountOffDiscount: Double = 0.0,
                      var isFreeDelivery: Boolean = false,
                      var memberPointShippingFeeAmountOff: Double = 0.0,
                      var benefitNetAmt: Double = 0.0,
                      var benefitTotalAmt: Double = 0.0,
                      var point: Int = 0,
                      var pointRate: Int = 0,
                      var totalEarnPoint: Int = 0,
                      var buyerRemark: String = "",
                      var weightFeeInfo: WeightFeeInfoVO? = null,

                      var isShippingFeeAvailabelForBuyingItemsWithPoint: Boolean = false,
                      var isDiscountAvailabelForBuyingItemsWithPoint: Boolean = false,
                      var isChargesForExtraWeight: Boolean = false,

                      var deliFeeChargesOnOrderEditor: Boolean = true,
                      var initialTotalAmt: Double = 0.0,
)
