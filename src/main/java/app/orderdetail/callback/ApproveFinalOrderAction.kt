/*
 * Builds an approve-final-price request from the fragment's view model state, posts it through the
 * repository, and turns each emitted ApiResult into UI feedback. invoke fills an
 * ApproveFinalPrice, logs it as JSON, then collects the repository flow with collectLatest. Each
 * result goes to ApproveFinalOrderResultHandler. When the approval succeeds with no product
 * issues, the handler starts an UpdateOrderStatusAction, so the approval and the status change run
 * as two requests in sequence. Both requests read the order id from the shared
 * ApiConstants.currentOrderId.
 */
package app.orderdetail.callback

import android.media.MediaPlayer
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.jalroza.mypet.R
import com.jalroza.orderdetail.data.model.ApproveFinalPrice
import com.jalroza.orderdetail.data.model.MessageResponse
import com.jalroza.orderdetail.data.model.OrderStatusUpdate
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment
import app.chat.network.ApiConstants
import kotlinx.coroutines.flow.collectLatest
import app.chat.network.ApiResult
import com.google.gson.Gson

class ApproveFinalOrderAction(private val fragment: ShopDooraOrderConfirmFragment) {

    /**
     * Maps each approval result to the UI. Loading shows the dialog. Error hides it, plays the
     * error sound and shows the message. Success either moves the order status on or reports a
     * product issue.
     */
    class ApproveFinalOrderResultHandler(private val fragment: ShopDooraOrderConfirmFragment) {
        suspend operator fun invoke(result: ApiResult<MessageResponse>) {
            when (result) {
                is ApiResult.Loading -> fragment.loadingDialog.showLoading()

                is ApiResult.Success -> {
                    // A null body is replaced by a default MessageResponse, so the productIssues
                    // check below still runs instead of dereferencing null.
                    val messageResponse = result.data ?: MessageResponse()
                    if (messageResponse.productIssues.isNullOrEmpty()) {
                        // The requested status depends on the pre-order's current orderStatusId: a
                        // value of 6 requests 7, and any other value requests 10.
                        if (fragment.viewModel.preOrderDetail.orderStatusId == 6) {
                            // The loading dialog shown on Loading stays up here.
                            // UpdateOrderStatusResultHandler hides it later, on its success or
                            // error.
                            val action = UpdateOrderStatusAction(
                                fragment,
                                OrderStatusUpdate(
                                    orderId = ApiConstants.currentOrderId,
                                    orderStatusId = 7,
                                    reason = "",
                                    remark = ""
                                )
                            )
                            // The update runs in the fragment's lifecycleScope rather than in the
                            // collecting coroutine, so collectLatest moving to a later emission
                            // does not cancel it. It waits while the fragment is below STARTED.
                            fragment.lifecycleScope.launchWhenStarted {
                                action()
                            }
                        } else {
                            val action = UpdateOrderStatusAction(
                                fragment,
                                OrderStatusUpdate(
                                    orderId = ApiConstants.currentOrderId,
                                    orderStatusId = 10,
                                    reason = "",
                                    remark = ""
                                )
                            )
                            // Same launch pattern as the branch above; only the target status
                            // differs.
                            fragment.lifecycleScope.launchWhenStarted {
                                action()
                            }
                        }
                    } else {
                        // Only the first product issue's reason is shown. The loading dialog is not left
                        // up on this path.
                        fragment.loadingDialog.hideLoading()
                        Snackbar.make(
                            fragment.binding.rootLayout,
                            messageResponse.productIssues!![0].reason.toString(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }

                is ApiResult.Error -> {
                    fragment.loadingDialog.hideLoading()
                    // The player releases itself in its completion listener, so no reference is
                    // kept once the sound ends.
                    val mp = MediaPlayer.create(fragment.requireContext(), R.raw.error)
                    mp.setOnCompletionListener { it.release() }
                    mp.start()
                    Snackbar.make(
                        fragment.binding.rootLayout,
                        result.message.toString(),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Suspends until the repository flow completes, handling every emission along the way.
     */
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        val approveFinalPrice = ApproveFinalPrice().apply {
            // Adds one OrderDetailList per product, in order. discountPrice is promotePrice when
            // it is above 0, otherwise price, truncated by toInt: a promotePrice of 1500.75 gives
            // 1500, and a promotePrice of null or 0.0 with a price of 2000.0 gives 2000. price
            // must be non-null whenever promotePrice is not positive.
            viewModel.preOrderDetail.productInfo.forEach {
                orderDetailList.add(
                    ApproveFinalPrice.OrderDetailList(
                        discountPrice = if ((it.promotePrice ?: 0.0) > 0.0) it.promotePrice!!.toInt() else it.price!!.toInt(),
                        productId = it.productId,
                        quantity = it.qty,
                        skuId = it.skuId
                    )
                )
            }
            orderId = ApiConstants.currentOrderId
            sellerOrderConfirmRemark = viewModel.keyword
            // The sent fee is the delivery service fee plus viewModel.pageIndex: a fee of 3000
            // with a pageIndex of 500 gives 3500. The fee must be non-null, or the !! throws.
            deliveryFee = viewModel.deliveryServicePreOrder.deliveryFee!! + viewModel.pageIndex
            deliveryInfo = ApproveFinalPrice.FinalApprovedDeliveryInfo().apply {
                // run makes the pre-order delivery info the receiver, so this@apply is needed to
                // write into the new FinalApprovedDeliveryInfo. Null strings become "" and null
                // ids become 0, but phoNo and name go through toString(), so a null is sent as the
                // text "null".
                viewModel.preOrderDetail.deliveryInfo.run {
                    this@apply.address = this.address ?: ""
                    this@apply.cityId = this.cityId ?: 0
                    this@apply.townshipId = this.townshipId ?: 0
                    this@apply.landMark = this.landmark ?: ""
                    this@apply.remark = this.remark ?: ""
                    this@apply.fromTime = viewModel.deliveryServicePreOrder.fromEstDeliveryDay.toString()
                    this@apply.toTime = viewModel.deliveryServicePreOrder.toEstDeliveryDay.toString()
                    this@apply.phoNo = this.phoNo.toString()
                    this@apply.name = this.name.toString()
                }
                // cityId here comes from the delivery service's id, not the address city. Null id,
                // fee and day values default to 0, and enabled is always true.
                selectedDeliveryInfo = ApproveFinalPrice.FinalApprovedDeliveryInfo.SelectedDeliveryInfo(
                    cityId = viewModel.deliveryServicePreOrder.id ?: 0,
                    deliveryServiceId = viewModel.deliveryServicePreOrder.deliveryServiceId,
                    enabled = true,
                    img = viewModel.deliveryServicePreOrder.imgPath,
                    name = viewModel.deliveryServicePreOrder.deliveryServiceName,
                    phnoNo = viewModel.deliveryServicePreOrder.contactPh,
                    deliCharges = viewModel.deliveryServicePreOrder.deliveryFee ?: 0,
                    fromDay = viewModel.deliveryServicePreOrder.fromEstDeliveryDay ?: 0,
                    toDay = viewModel.deliveryServicePreOrder.toEstDeliveryDay ?: 0,
                )
            }
            platform = viewModel.preOrderDetail.platform
            memberPointPercentageDiscount = viewModel.benefitDataOrderConfirm.percentageProduct
            memberPointAmountOffDiscount = viewModel.benefitDataOrderConfirm.amountProduct
            freeDelivery = viewModel.benefitDataOrderConfirmSecond.deliveryFree
            memberPointShippingFeeAmountOff = viewModel.benefitDataOrderConfirmSecond.deliveryAmount
            // Each of these four flags is true only when every link of myOwnPoint, configBenefit
            // and the discount object is non-null and the flag itself is true. Any null along the
            // chain gives false.
            discountAvailabelForPromotionsItems =
                viewModel.preOrderDetail.myOwnPoint?.configBenefit?.percentageDiscount?.isAvailableforPromotionItems == true
            discountAvailabelForBuyingItemsWithPoint =
                viewModel.preOrderDetail.myOwnPoint?.configBenefit?.percentageDiscount?.isAvailableforBuyingItemsWithMemberPoint == true
            shippingFeeAvailabelForPromotionsItems =
                viewModel.preOrderDetail.myOwnPoint?.configBenefit?.shippingFeeDiscount?.isAvailableforPromotionItems == true
            shippingFeeAvailabelForBuyingItemsWithPoint =
                viewModel.preOrderDetail.myOwnPoint?.configBenefit?.shippingFeeDiscount?.isAvailableforBuyingItemsWithMemberPoint == true
            benefitTotalAmt = viewModel.pageCount
            // benefitNetAmt is pageCount plus pageSize: a pageCount of 10000 with a pageSize of
            // 1500 gives 11500.
            benefitNetAmt = viewModel.pageCount + viewModel.pageSize
            deliFeeChargesOnOrderEditor = viewModel.isUpdating
            point = viewModel.preOrderDetail.point
            pointRate = viewModel.preOrderDetail.pointRate
            approvedFinalPrice = viewModel.preOrderDetail.isApprovedFinalPrice
            weight = viewModel.weightOrderDetail
        }
        Log.d("APPROVEDPRICE", "onApproveFinalPrice: ${Gson().toJson(approveFinalPrice)}")
        viewModel.apply {
            // One handler instance is bound here and receives every emission. collectLatest
            // cancels the handling of an earlier result if a newer one arrives before it finishes.
            repository.postApproveFinalPrice(
                approveFinalPrice
            ).collectLatest(ApproveFinalOrderResultHandler(fragment)::invoke)
        }
    }
}
