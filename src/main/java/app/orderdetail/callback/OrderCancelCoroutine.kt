/*
 * Sends an order cancellation through the view model and reacts to each state of the flow. Loading
 * shows the payment adapter's spinner. Success hides it, plays a sound and refetches the order.
 * Error hides it and picks its path from the stored order detail.
 */
package app.orderdetail.callback

import android.media.MediaPlayer
import com.google.android.material.snackbar.Snackbar
import com.jalroza.mypet.R
import app.chat.network.ApiResult
import com.jalroza.orderdetail.data.model.OrderCancel
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ShopDooraOrderDetailFragment.orderCancelCoroutine(id: OrderCancel) {
   viewModel.cancelOrder(id).collectLatest {
        when(it){
            is ApiResult.Error -> {
                paymentAdapter.hideLoading()
                // If the stored response says the account is not active, the error is not shown
                // and the order is refetched instead; otherwise an error sound plays and the
                // message appears in a snackbar.
                if (!viewModel.orderDetailResponse.isAccountActive){
                    viewModel.fetchOrderDetail(viewModel.orderDetailResponse.orderId)
                } else {
                    MediaPlayer.create(requireContext(), R.raw.error)?.apply { setOnCompletionListener { p -> p.release() }; start() }
                    Snackbar.make(binding.rootLayout, "${it.message}", Snackbar.LENGTH_SHORT).show()
                }
            }

            is ApiResult.Loading -> {
                paymentAdapter.showLoading()
            }

            is ApiResult.Success -> {
                paymentAdapter.hideLoading()
                MediaPlayer.create(requireContext(), R.raw.popcorn)?.apply { setOnCompletionListener { p -> p.release() }; start() }
                // Reload the order to show its new status
                viewModel.fetchOrderDetail(viewModel.orderDetailResponse.orderId)
            }
        }

    }
}
