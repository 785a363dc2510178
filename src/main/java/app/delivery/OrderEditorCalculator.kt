/*
 * Builds the order confirm price summary for a cart and binds it to the remark controls of a
 * CartItemBinding. It totals price, weight and earned points over the pre-order products, then
 * derives the extra-weight fee, the shipping benefit and the member point discount. Each result is
 * written to the ChatViewModel, both as benefit data and in general-purpose fields such as
 * latitude, pageCount, pageSize, pageIndex and retryCount, and is then shown as text and
 * visibility. The steps run in a fixed order: the weight total is stored before the extra fee
 * reads it, and retryCount is set before the net amount uses it.
 */
package app.delivery

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import app.chat.network.ApiConstants
import app.order.ui.CartItemBinding
import app.orderdetail.viewmodel.ChatViewModel
import app.util.PointText
import com.jalroza.orderdetail.data.model.BenefitDataOrderConfirm
import com.jalroza.orderdetail.data.model.OrderDetailResponse
import java.text.DecimalFormat
import kotlin.math.ceil

/**
 * Stateless holder; every value it works with comes from the passed binding and view model and is
 * written back to them.
 */
object OrderEditorCalculator {

    /** The name the order confirm screen's Java callers use. */
    @JvmStatic
    fun calculate(binding: CartItemBinding, viewModel: ChatViewModel) = calculateOrderEditor(binding, viewModel)

    /**
     * Reads the delivery service and pre-order detail from the view model, computes every figure
     * in one pass, and overwrites the view model fields and texts on each call.
     */
    @SuppressLint("SetTextI18n")
    fun calculateOrderEditor(
        binding: CartItemBinding,
        viewModel: ChatViewModel
    ) {
        // Shared money formatter and user config; the config supplies the point unit, point colour
        // and language used further down.
        val formatter = ApiConstants.moneyFormatter
        val constant = ApiConstants.userConfig

        // 1. Delivery duration
        val fromDays = viewModel.deliveryServicePreOrder.getFromEstDeliveryDay()
        // A missing upper estimate becomes 0, which later shows the duration as "-".
        val toDays = viewModel.deliveryServicePreOrder.getToEstDeliveryDay() ?: 0

        // 2. Delivery fee
        val deliveryFee = viewModel.deliveryServicePreOrder.getDeliveryFee() ?: 0
        // A missing delivery fee counts as 0; a zero fee hides the benefit layout and shows "-" as
        // the delivery cost.
        Log.d("FDASDFASAS", "setOderEditorCalc: $deliveryFee")

        // 3. Calculate product line totals, weight, and item points
        var totalPoint = 0
        var totalWeight = 0.0
        var totalAmount = 0.0
        // One pass over the products feeds all three accumulators; an empty list leaves all of
        // them at zero.
        viewModel.preOrderDetail.getProductInfo().forEach { item ->
            // A promote price of exactly 0.0 falls back to the regular price
            val priceRef = if (item.getPromotePrice() == 0.0) item.getPrice() else item.getPromotePrice()
            // Example: promote price 0.0, price 1500 and qty 2 give a line total of 3000.
            val lineTotal = priceRef!! * item.getQty()
            totalAmount += lineTotal

            // Items with from-to pricing earn rate times line total, truncated (rate 0.05 on 3000
            // gives 150); other items earn quantity times the seller point rate.
            if(item.getHasFromToPrice()) {
                totalPoint +=  (item.getPointRateForPriceDefine()*lineTotal).toInt()
            }else{
                totalPoint += (item.getQty() * item.getSellerPointRate())
            }

            // Weight is the per-unit amount times quantity; missing weight info or a missing
            // amount adds 0.
            val weightVal = item.getWeightForCalculation()?.let {
                (it.getAmount() ?: 0.0) * item.getQty()
            } ?: 0.0

            totalWeight += weightVal
        }
        Log.d("TASDFASDFAS", "setSubTotalAmt: $totalWeight")
        // latitude holds the total weight from here on; the extra-fee check, the weight text and
        // WeightOrderDetailVO all read it back, so this must come first.
        viewModel.latitude = totalWeight

        // Stored before getTotalAmt is read by the checkbox branch below.
        viewModel.preOrderDetail.setTotalAmt(totalAmount)

        // 4. Extra weight fee
        val weightThreshold = viewModel.preOrderDetail.getWeightFeeInfo()?.getWeightLimit() ?: 0.0
        // Without weight fee info, the limit and rate are 0.0, so the extra fee is always 0.
        val weightFeeRate = viewModel.preOrderDetail.getWeightFeeInfo()?.getFeePerUnit() ?: 0.0
        // Partial units are rounded up before charging.
        val ceilWeight = ceil(totalWeight)
        // Decides later whether the extra weight fee is added on top of the delivery fee discount
        // under free delivery.
        val isExtraCharge = viewModel.preOrderDetail.isChargesForExtraWeight()
        // Example: weight 5.2, limit 3, rate 1000 gives ceil 6 and (6 - 3) * 1000 = 3000; a weight
        // exactly at the limit gives 0.
        val extraWeightFee = if (viewModel.latitude > weightThreshold) {
            ((ceilWeight - weightThreshold) * weightFeeRate).toInt()
        } else 0

        // 5. Member benefit flags
        val order = viewModel.preOrderDetail
        // The checkbox picks whether the current total or the initial total is tested against the
        // free-delivery threshold.
        val checkAmount = if ((binding.remarkControl.chkDeliveryCharge as CheckBox).isChecked) {
            order.getTotalAmt()
        } else {
            order.getInitialTotalAmt()
        }

        // Shipping benefits start from the default benefit data and replace only its last two fields
        val benefitDeliveryFee = if (checkAmount >= order.getTotalAmtForFreeDeli()
            && order.getTotalAmtForFreeDeli() != 0
        ) {
            // Reached only when checkAmount meets a nonzero free-delivery threshold; a threshold
            // of 0 always falls to the else branch.
            when {
                // No member shipping fee means the benefit data carries an amount of 0.
                order.getMemberShippingFee() == null -> {
                    viewModel.setBenefitDataOrderConfirmSecond(
                        BenefitDataOrderConfirm().let { it.copy(it.component1(), it.component2(), false, 0) }
                    )
                    BenefitDelivery(true, 0, true)
                }
                !order.isFreeDelivery() -> {
                    // The member amount off is capped at the delivery fee: 3000 off against a 2500
                    // fee records 2500, while 2000 off records 2000.
                    if (order.getMemberShippingFee()!!.getMemberPointShippingFeeAmountOff() > deliveryFee) {
                        viewModel.setBenefitDataOrderConfirmSecond(
                            BenefitDataOrderConfirm().let {
                                it.copy(it.component1(), it.component2(), false, deliveryFee)
                            }
                        )
                        BenefitDelivery(true, deliveryFee, true)
                    } else {
                        viewModel.setBenefitDataOrderConfirmSecond(
                            BenefitDataOrderConfirm().let {
                                it.copy(
                                    it.component1(),
                                    it.component2(),
                                    false,
                                    order.getMemberShippingFee()!!.getMemberPointShippingFeeAmountOff()
                                )
                            }
                        )
                        BenefitDelivery(
                            true,
                            order.getMemberShippingFee()!!.getMemberPointShippingFeeAmountOff(),
                            true
                        )
                    }
                }
                else -> {
                    // Member free delivery records the flag as true with an amount of 0.
                    viewModel.setBenefitDataOrderConfirmSecond(
                        BenefitDataOrderConfirm().let { it.copy(it.component1(), it.component2(), true, 0) }
                    )
                    BenefitDelivery(true, 0, true)
                }
            }
        } else {
            // Below the threshold, only a member shipping fee gives a benefit.
            if (order.getMemberShippingFee() != null) {
                // Here the benefit data records free delivery with amount 0, while the
                // BenefitDelivery still carries the member amount off.
                if (order.isFreeDelivery()) {
                    viewModel.setBenefitDataOrderConfirmSecond(
                        BenefitDataOrderConfirm().let { it.copy(it.component1(), it.component2(), true, 0) }
                    )
                    BenefitDelivery(
                        true,
                        order.getMemberShippingFee()!!.getMemberPointShippingFeeAmountOff(),
                        false
                    )
                } else {
                    // Same cap as above: the amount off never exceeds the delivery fee.
                    if (order.getMemberShippingFee()!!.getMemberPointShippingFeeAmountOff() > deliveryFee) {
                        viewModel.setBenefitDataOrderConfirmSecond(
                            BenefitDataOrderConfirm().let {
                                it.copy(it.component1(), it.component2(), false, deliveryFee)
                            }
                        )
                        BenefitDelivery(false, deliveryFee, false)
                    } else {
                        viewModel.setBenefitDataOrderConfirmSecond(
                            BenefitDataOrderConfirm().let {
                                it.copy(
                                    it.component1(),
                                    it.component2(),
                                    false,
                                    order.getMemberShippingFee()!!.getMemberPointShippingFeeAmountOff()
                                )
                            }
                        )
                        BenefitDelivery(
                            false,
                            order.getMemberShippingFee()!!.getMemberPointShippingFeeAmountOff(),
                            false
                        )
                    }
                }
            } else {
                // No threshold met and no member fee, so no benefit is recorded.
                viewModel.setBenefitDataOrderConfirmSecond(
                    BenefitDataOrderConfirm().let { it.copy(it.component1(), it.component2(), false, 0) }
                )
                BenefitDelivery(false, 0, false)
            }
        }

        Log.d("TASDFADSFA", "setOderEditorCalc: $benefitDeliveryFee $deliveryFee ${viewModel.preOrderDetail.getTotalAmt()}")

        // Benefit text + visibility
        binding.remarkControl.layoutBenefitCost.isVisible =
            if (deliveryFee == 0) false
            else !(!benefitDeliveryFee.isFreeDelivery && benefitDeliveryFee.amountOff == 0)

        // The benefit layout set above shows only for a nonzero fee with free delivery or a
        // nonzero amount off. Above the threshold, the label starts with the formatted threshold
        // amount.
        binding.remarkControl.tvAboveAmt.text = if (benefitDeliveryFee.isAbovePr) {
            val prefix = formatter.formatAmount(order.getTotalAmtForFreeDeli().toDouble())
            "$prefix \u1014\u103e\u1004\u1037\u103a\u1021\u1011\u1000\u103a\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u1001 \u1021\u1001\u1019\u1032\u1037"
        } else {
            "Delivery Fee Discount (Member benefit)"
        }

        // Delivery fee discount text
        val weightExtraThreshold: Int

        // weightExtraThreshold is the delivery discount later subtracted from the net. With free
        // delivery it is the fee alone when extra weight is charged, and otherwise fee plus extra
        // fee: fee 2500 and extra 3000 give 5500. Without free delivery it is the amount off. The
        // displayed text shows only the fee or the amount off.
        val feeAbove = if(benefitDeliveryFee.isFreeDelivery) {
            weightExtraThreshold = if(isExtraCharge) {
                deliveryFee
            }else {
                deliveryFee + extraWeightFee
            }

            StringBuilder().append('-').append(
                formatter.toSpannable(
                formatter.formatAmount(deliveryFee.toDouble())
            ))
        }else{
            weightExtraThreshold = benefitDeliveryFee.amountOff
            StringBuilder().append('-').append(
                formatter.toSpannable(
                    formatter.formatAmount(benefitDeliveryFee.amountOff.toDouble())
                ))
        }

        // Bind fee texts
        binding.remarkControl.tvBenefitDeliveryOrderDetail.text = feeAbove.toString()

        // Hidden when no product has weight.
        binding.remarkControl.layoutTotalWeight.isVisible = totalWeight > 0.0
        (binding.remarkControl.tvTotalWeight as TextView).text =
            "${DecimalFormat("#.###").format(viewModel.latitude)} kg"

        val extraWeightFeeDouble = extraWeightFee.toDouble()
        // Renders as "(+ amount)" using the same money formatting.
        val feeExtraBuilder = StringBuilder().apply {
            append("(+ ")
            append(
                formatter.toSpannable(
                    formatter.formatAmount(extraWeightFeeDouble)
                )
            )
            append(')')
        }

        binding.remarkControl.tvDeliveryWeightCostOrderDetail.text = feeExtraBuilder.toString()
        // Packs the weight, extra fee, longitude and selected position for later use by the view
        // model.
        viewModel.weightOrderDetail = OrderDetailResponse.WeightOrderDetailVO(
            viewModel.latitude,
            extraWeightFeeDouble,
            viewModel.longitude,
            viewModel.selectedPosition
        )

        // Shown only above 1.0, so fees of 0 or 1 stay hidden.
        binding.remarkControl.tvDeliveryWeightCostOrderDetail.isVisible = extraWeightFeeDouble > 1.0

        // Shows "from-to Days" only when the upper estimate is positive.
        binding.remarkControl.tvDeliveryDuration.text =
            if (toDays > 0) "$fromDays-$toDays Days" else "-"

        binding.remarkControl.tvDeliveryCostOrderDetail.text =
            if (deliveryFee != 0) {
                formatter.toSpannable(
                    formatter.formatAmount(deliveryFee.toDouble())
                )
            } else {
                "-"
            }

        // Hidden when no item earned points.
        binding.remarkControl.layoutTotalPointEarned.isVisible = totalPoint != 0

        // Member point discount; starts from the default benefit data and replaces only its first two fields
        val memberPointAmount: Int = if (order.getMemeberPointDiscount() == null) {
            // No member discount: both fields become 0 and nothing is deducted.
            viewModel.setBenefitDataOrderConfirm(
                BenefitDataOrderConfirm().let { it.copy(0, 0, it.component3(), it.component4()) }
            )
            0
        } else {
            // A positive percentage wins over amount off. The percentage is truncated first, so
            // 10.7% on 4550 gives 10 * 4550 / 100 = 455.
            if (order.getMemeberPointDiscount()!!.getMemberPointPercentageDiscount() > 0.0) {
                viewModel.setBenefitDataOrderConfirm(
                    BenefitDataOrderConfirm().let {
                        it.copy(
                            order.getMemeberPointDiscount()!!.getMemberPointPercentageDiscount().toInt(),
                            0,
                            it.component3(),
                            it.component4()
                        )
                    }
                )
                (order.getMemeberPointDiscount()!!.getMemberPointPercentageDiscount()
                    .toInt() * totalAmount / 100).toInt()
            } else {
                // Amount off is capped at the order total: 5000 off on 4550 gives 4550, with the
                // total truncated to Int.
                if (order.getMemeberPointDiscount()!!.getMemberPointAmountOffDiscount() > totalAmount) {
                    viewModel.setBenefitDataOrderConfirm(
                        BenefitDataOrderConfirm().let {
                            it.copy(0, totalAmount.toInt(), it.component3(), it.component4())
                        }
                    )
                    totalAmount.toInt()
                } else {
                    viewModel.setBenefitDataOrderConfirm(
                        BenefitDataOrderConfirm().let {
                            it.copy(
                                0,
                                order.getMemeberPointDiscount()!!.getMemberPointAmountOffDiscount(),
                                it.component3(),
                                it.component4()
                            )
                        }
                    )
                    order.getMemeberPointDiscount()!!.getMemberPointAmountOffDiscount()
                }
            }
        }

        // pageCount keeps the member discount and pageSize the delivery discount for other readers
        // of the view model.
        viewModel.pageCount = memberPointAmount
        viewModel.pageSize = weightExtraThreshold

        // Hidden when there is no member discount.
        binding.remarkControl.layoutBenefitTotal.isVisible = memberPointAmount != 0

        // Point earned
        val totalPointValue = viewModel.preOrderDetail.getPoint()
        val pointIt = viewModel.preOrderDetail.getPointRate()
        // Points available for this order are the point rate times the stored point value.
        val pointTotal = pointIt * totalPointValue

        (binding.remarkControl.txtPointEarn as TextView).text = StringBuilder()
            .append("Total ")
            .append(constant.getPointUnit())
            .append(" Earn")
            .toString()

        // Points are capped so that member discount plus points never exceed the truncated total.
        // For total 4550, discount 455 and points 5000, differ is -905 and points drop to 4095.
        // When differ is not negative, the points already fit and the else branch leaves them
        // unchanged.
        val total = totalAmount.toInt()
        var point = pointTotal
        val differ = total - (memberPointAmount + point)
        if (differ < 0) {
            point += differ
        } else {
            val diff = total - memberPointAmount
            point = if (point > diff) diff else point
        }

        // The member discount as a Double, used both for the shown text and in the net amount.
        val pagecount = memberPointAmount.toDouble()
        binding.remarkControl.tvBenefitTotalOrderDetail.text = StringBuilder().append('-').append(
            formatter.toSpannable(
                formatter.formatAmount(pagecount)
            )
        ).toString()

        (binding.remarkControl.tvTotalOrderDetail as TextView).text =
            formatter.toSpannable(
                formatter.formatAmount(totalAmount)
            )

        (binding.remarkControl.tvTotalPointOrderDetail as TextView).setTextColor(
            Color.parseColor(constant.getPointColor())
        )

        (binding.remarkControl.tvTotalPointOrderDetail as TextView).text = StringBuilder().append('+')
            .append(formatter.formatAmount(totalPoint.toDouble()))
            .append(' ')
            .append(constant.getPointUnit())
            .toString()

        // pageIndex keeps the extra weight fee.
        viewModel.pageIndex = extraWeightFee
        Log.d("TASDFASFASFA", "setOderEditorCalc: ${viewModel.preOrderDetail.isChargesForExtraWeight()} ${benefitDeliveryFee.isFreeDelivery}")
        // Both branches set retryCount to the extra weight fee, which the net amount adds. The
        // first branch sets the strike-through flag and the second clears it.
        binding.remarkControl.tvDeliveryWeightCostOrderDetail.paintFlags =
            if (!viewModel.preOrderDetail.isChargesForExtraWeight()
                && benefitDeliveryFee.isFreeDelivery) {
                viewModel.retryCount = extraWeightFee
                binding.remarkControl.tvTempTotal.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                viewModel.retryCount = extraWeightFee
                binding.remarkControl.tvDeliveryWeightCostOrderDetail.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }

        // Net = fee + total + extra fee - delivery discount - member discount - points. Example:
        // 2500 + 4550 + 3000 - 5500 - 455 - 100 = 3995, truncated by toLong.
        viewModel.preOrderDetail.setNetAmt((deliveryFee + totalAmount + viewModel.retryCount - weightExtraThreshold - pagecount - point).toLong())

        Log.d("TASDFASFAS", "setOderEditorCalc: $totalAmount $deliveryFee ${viewModel.retryCount} $weightExtraThreshold $memberPointAmount $point ")
        // Shows the net amount as read back from the order detail.
        binding.remarkControl.tvTotalCostOrderDetail.text = formatter.toSpannable(formatter.formatAmount(viewModel.preOrderDetail.getNetAmt().toDouble()))

        // The earn text uses the capped points, the unit text uses the response's point, and the
        // whole section hides when the pre-order point is 0.
        binding.remarkControl.includePointLy.apply {
            emailOrPhoneInput.text = HtmlCompat.fromHtml(
                PointText.pointEarnText(constant.getLang(), point), HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            emailOrPhoneLayout.text = HtmlCompat.fromHtml(
                PointText.pointUnitText(
                    constant.getLang(),
                    constant.getPointUnit(),
                    viewModel.orderDetailResponse.getPoint()
                ), HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            root.isVisible = viewModel.preOrderDetail.getPoint() != 0

        }
    }
}
