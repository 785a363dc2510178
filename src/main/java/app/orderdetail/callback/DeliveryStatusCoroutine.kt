/*
 * Sends a delivery status change through the view model and reacts to each state of the returned
 * flow. Loading shows the payment adapter's spinner. Error and Success both hide it and play a
 * sound. Error also unticks the fifth slot's radio button and shows the message. Success refetches
 * the order detail.
 */
package app.orderdetail.callback

import android.media.MediaPlayer
import com.google.android.material.snackbar.Snackbar
import com.jalroza.mypet.R
import app.chat.network.ApiConstants
import app.chat.network.ApiResult
import com.jalroza.orderdetail.data.model.DeliveryStatusUpdate
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment
import kotlinx.coroutines.flow.collectLatest

suspend fun ShopDooraOrderDetailFragment.deliveryStatusCoroutine(id: DeliveryStatusUpdate) {
   viewModel.updateDeliveryStatus(id)
        .collectLatest { state ->
            when (state) {
                is ApiResult.Error -> {
                    paymentAdapter.hideLoading()
                    // MediaPlayer.create returns null when the clip cannot be prepared, so the
                    // safe call skips playback; each player releases itself once the clip
                    // finishes.
                    MediaPlayer.create(requireContext(), R.raw.error)?.apply { setOnCompletionListener { it.release() }; start() }
                    binding.fifthSlot.radioButton.isChecked = false
                    Snackbar.make(binding.rootLayout, "${state.message}", Snackbar.LENGTH_SHORT).show()
                }

                is ApiResult.Loading -> {
                    paymentAdapter.showLoading()
                }

                is ApiResult.Success -> {
                    paymentAdapter.hideLoading()
                    MediaPlayer.create(requireContext(), R.raw.popcorn)?.apply { setOnCompletionListener { it.release() }; start() }
                    // Reload the order to show its new status
                    viewModel.fetchOrderDetail(ApiConstants.orderId)
                }
            }
        }
}
