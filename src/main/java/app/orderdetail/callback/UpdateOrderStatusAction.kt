/*
 * Sends an order status change and, on success, moves from the confirm screen to the order detail
 * screen. invoke collects updateOrderStatus with collectLatest into
 * UpdateOrderStatusResultHandler. Success and error both hide a loading dialog that an earlier
 * step shows, as ApproveFinalOrderResultHandler does before starting this action. Success also
 * refreshes the shared currentOrderId when the view model has one.
 */
package app.orderdetail.callback

import android.media.MediaPlayer
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.jalroza.mypet.R
import com.jalroza.orderdetail.data.model.MessageResponse
import com.jalroza.orderdetail.data.model.OrderStatusUpdate
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment
import app.chat.network.ApiConstants
import kotlinx.coroutines.flow.collectLatest
import app.chat.network.ApiResult

class UpdateOrderStatusAction(
    private val fragment: ShopDooraOrderConfirmFragment,
    private val data: OrderStatusUpdate
) {

    class UpdateOrderStatusResultHandler(private val fragment: ShopDooraOrderConfirmFragment) {
        suspend operator fun invoke(result: ApiResult<MessageResponse>) {
            when (result) {
                // No loading indicator is shown while the status update runs
                is ApiResult.Loading -> {}

                is ApiResult.Success -> {
                    // currentOrderId is overwritten only when orderDetailResponse holds a
                    // non-null, non-zero orderId. A null becomes 0, so the existing id is kept,
                    // and fetchOrderDetail below then uses that kept id.
                    if ((fragment.viewModel.orderDetailResponse.orderId ?: 0) != 0)
                        ApiConstants.currentOrderId =
                            fragment.viewModel.orderDetailResponse.orderId!!
                    fragment.loadingDialog.hideLoading()
                    val mp = MediaPlayer.create(fragment.requireContext(), R.raw.popcorn)
                    mp.setOnCompletionListener { it.release() }
                    mp.start()
                    // The detail is fetched with the possibly updated id before navigating.
                    // navigate passes no arguments, so the detail screen receives no order id
                    // through this call.
                    fragment.viewModel.fetchOrderDetail(ApiConstants.currentOrderId)
                    fragment.findNavController()
                        .navigate(R.id.action_shopDooraOrderConfirmFragment_to_shopDooraOrderDetailFragment, null)
                }

                is ApiResult.Error -> {
                    fragment.loadingDialog.hideLoading()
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
     * Suspends until the status flow completes; each emission is handled by a single bound handler
     * instance.
     */
    suspend operator fun invoke() {
        fragment.viewModel.apply {
            updateOrderStatus(data).collectLatest(
                UpdateOrderStatusResultHandler(
                    fragment
                )::invoke
            )
        }
    }
}
