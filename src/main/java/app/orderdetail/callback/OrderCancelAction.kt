/*
 * Cancels an order through the view model and shows the outcome in the fragment. invoke collects
 * the cancelOrder flow with collectLatest and hands each ApiResult to OrderCancelResultHandler.
 * The handler shows the loading dialog on Loading and hides it on both other outcomes. Success
 * plays a sound and reloads the confirm data; an error plays the error sound and shows the message
 * in a Snackbar.
 */
package app.orderdetail.callback

import android.media.MediaPlayer
import com.google.android.material.snackbar.Snackbar
import com.jalroza.mypet.R
import com.jalroza.orderdetail.data.model.MessageResponse
import com.jalroza.orderdetail.data.model.OrderCancel
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment
import kotlinx.coroutines.flow.collectLatest
import app.chat.network.ApiResult

class OrderCancelAction(
    private val fragment: ShopDooraOrderConfirmFragment,
    private val cancel: OrderCancel
) {

    suspend operator fun invoke() {
        fragment.viewModel.cancelOrder(cancel).collectLatest(
            OrderCancelResultHandler(
                fragment
            )::invoke
        )
    }

    class OrderCancelResultHandler(private val fragment: ShopDooraOrderConfirmFragment) {
        suspend operator fun invoke(result: ApiResult<MessageResponse>) {
            when (result) {
                is ApiResult.Loading -> fragment.loadingDialog.showLoading()

                is ApiResult.Success -> {
                    fragment.loadingDialog.hideLoading()
                    // The player releases itself when the sound finishes.
                    val mp = MediaPlayer.create(fragment.requireContext(), R.raw.popcorn)
                    mp.setOnCompletionListener { it.release() }
                    mp.start()
                    // Success shows no Snackbar; the order confirm data is fetched again instead.
                    fragment.viewModel.fetchOrderConfirm()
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
}
