/*
 * Kotlin extension functions give the pre-order, order-detail and launch-config models getter and
 * setter methods that return or assign the matching property unchanged. Each function resolves by
 * its receiver type, so the two getPoint functions coexist, one for PreOrderDetail and one for
 * OrderDetailResponse. Nothing is computed or defaulted here: nullable properties come back as
 * null, and only totalAmt and netAmt have setters.
 */
package app.delivery

import com.jalroza.orderdetail.RequiredOrderDataForShopDoora
import com.jalroza.orderdetail.data.model.OrderDetailResponse
import com.jalroza.orderdetail.data.model.PreOrderDetail

// The order-editor calculation reads and writes the order models through their accessor form
// (getTotalAmt(), isFreeDelivery(), ...); these are those accessors over the models' properties.

fun PreOrderDetail.DeliveryServicePreOrder.getFromEstDeliveryDay(): Int? = fromEstDeliveryDay
/**
 * Both delivery-day bounds and the fee are nullable, so readers must supply their own fallback.
 */
fun PreOrderDetail.DeliveryServicePreOrder.getToEstDeliveryDay(): Int? = toEstDeliveryDay
fun PreOrderDetail.DeliveryServicePreOrder.getDeliveryFee(): Int? = deliveryFee

fun PreOrderDetail.getProductInfo(): ArrayList<PreOrderDetail.ProductInfo> = productInfo
fun PreOrderDetail.getTotalAmt(): Double = totalAmt
/**
 * Writes through to the model, so a later getTotalAmt on the same object sees the new value;
 * getInitialTotalAmt reads a separate property that this does not touch.
 */
fun PreOrderDetail.setTotalAmt(value: Double) { totalAmt = value }
fun PreOrderDetail.getInitialTotalAmt(): Double = initialTotalAmt
fun PreOrderDetail.getTotalAmtForFreeDeli(): Int = totalAmtForFreeDeli
fun PreOrderDetail.getWeightFeeInfo(): PreOrderDetail.WeightFeeInfoVO? = weightFeeInfo
fun PreOrderDetail.isChargesForExtraWeight(): Boolean = isChargesForExtraWeight
fun PreOrderDetail.isFreeDelivery(): Boolean = isFreeDelivery
fun PreOrderDetail.getMemberShippingFee(): PreOrderDetail.MemberShippingFee? = memberShippingFee
fun PreOrderDetail.getMemeberPointDiscount(): PreOrderDetail.MemberPointDiscount? = memeberPointDiscount
fun PreOrderDetail.getPoint(): Int = point
fun PreOrderDetail.getPointRate(): Int = pointRate
/**
 * The net amount is a Long while the totals are Double, so a caller moving a total into it must
 * convert.
 */
fun PreOrderDetail.getNetAmt(): Long = netAmt
fun PreOrderDetail.setNetAmt(value: Long) { netAmt = value }

fun PreOrderDetail.ProductInfo.getPrice(): Double? = price
fun PreOrderDetail.ProductInfo.getPromotePrice(): Double? = promotePrice
fun PreOrderDetail.ProductInfo.getQty(): Int = qty
fun PreOrderDetail.ProductInfo.getHasFromToPrice(): Boolean = hasFromToPrice
fun PreOrderDetail.ProductInfo.getPointRateForPriceDefine(): Double = pointRateForPriceDefine
fun PreOrderDetail.ProductInfo.getSellerPointRate(): Int = sellerPointRate
fun PreOrderDetail.ProductInfo.getWeightForCalculation(): PreOrderDetail.WeightCalculationVO? = weightForCalculation

fun PreOrderDetail.WeightCalculationVO.getAmount(): Double? = amount
fun PreOrderDetail.WeightFeeInfoVO.getWeightLimit(): Double? = weightLimit
fun PreOrderDetail.WeightFeeInfoVO.getFeePerUnit(): Double? = feePerUnit
fun PreOrderDetail.MemberShippingFee.getMemberPointShippingFeeAmountOff(): Int = memberPointShippingFeeAmountOff
fun PreOrderDetail.MemberPointDiscount.getMemberPointPercentageDiscount(): Double = memberPointPercentageDiscount
fun PreOrderDetail.MemberPointDiscount.getMemberPointAmountOffDiscount(): Int = memberPointAmountOffDiscount

fun OrderDetailResponse.getPoint(): Int = point

/**
 * These read the RequiredOrderDataForShopDoora that ApiConstants.userConfig returns from its
 * orderData field.
 */
fun RequiredOrderDataForShopDoora.getLang(): Int = lang
fun RequiredOrderDataForShopDoora.getPointUnit(): String = pointUnit
fun RequiredOrderDataForShopDoora.getPointColor(): String = pointColor
