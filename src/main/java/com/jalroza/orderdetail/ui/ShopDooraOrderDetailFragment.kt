package com.jalroza.orderdetail.ui

import android.media.MediaPlayer
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.jalroza.mypet.R
import app.chat.network.ApiConstants
import app.chat.network.ApiResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.order.ui.FragmentShopDooraOrderDetailBinding
import app.orderdetail.viewmodel.OrderDetailViewModel
import app.orderdetail.callback.messageListCoroutine
import app.zalsavio.ChatMessageAdapter
import app.delivery.UpdateOrderDialog
import app.delivery.PaymentHistoryDialog
import com.jalroza.orderdetail.data.model.PaymentStatusUpdate

class ShopDooraOrderDetailFragment : Fragment(), UpdateOrderDialog.AlertButtonListener,
    PaymentHistoryDialog.PaymentApproveListener {
    lateinit var binding: FragmentShopDooraOrderDetailBinding
    val viewModel: OrderDetailViewModel by activityViewModels()

    val paymentAdapter: PaymentChannelAdapter by lazy {
        PaymentChannelAdapter(
            this
        )
    }

    /** The chat panel's messages; a refresh from a message reloads the panel. */
    val chatMessageAdapter: ChatMessageAdapter by lazy {
        ChatMessageAdapter { lifecycleScope.launch { messageListCoroutine() } }
    }

    /** Set once the order's payment is approved: the status steps are refused before that. */
    @JvmField
    var paymentApproved = false

    /** The status step the open confirm dialog asks for: 1 packed, 2 delivering, 3 delivered. */
    @JvmField
    var pendingAction = 0

    /** Asks before the order moves on to the next status step. */
    val dialog: UpdateOrderDialog by lazy { UpdateOrderDialog(requireActivity()) }

    /** The status step is confirmed: the order moves on to it. */
    override fun onConfirm(message: String) = onPositiveClick()

    /** The shop approves the order's latest payment (status 2); the status steps open up. */
    override fun onApprove() = decidePayment(2)

    /** The shop rejects the order's latest payment (status 3). */
    override fun onReject() = decidePayment(3)

    private fun decidePayment(paymentStatusId: Int) {
        val payment = viewModel.orderDetailResponse.paymentInfo.lastOrNull() ?: return
        lifecycleScope.launch {
            viewModel.updatePaymentStatus(PaymentStatusUpdate(payment.id, paymentStatusId)).collectLatest { result ->
                when (result) {
                    is ApiResult.Loading -> paymentAdapter.showLoading()
                    is ApiResult.Error -> {
                        paymentAdapter.hideLoading()
                        MediaPlayer.create(requireContext(), R.raw.error).start()
                        Snackbar.make(binding.rootLayout, result.message.toString(), Snackbar.LENGTH_SHORT).show()
                    }
                    is ApiResult.Success -> {
                        paymentAdapter.hideLoading()
                        paymentApproved = paymentStatusId == 2
                        MediaPlayer.create(requireContext(), R.raw.popcorn).start()
                        viewModel.fetchOrderDetail(ApiConstants.orderId)
                    }
                }
            }
        }
    }

    companion object {
        /** The loading indicator as the Java callbacks fetch it. */
        @JvmStatic
        fun getPaymentAdapter(fragment: ShopDooraOrderDetailFragment): PaymentChannelAdapter = fragment.paymentAdapter
    }

    fun onPositiveClick() {
        // collectLatest cancels the handling of an older emission when a newer one arrives, so
        // only the latest state drives the UI.
        lifecycleScope.launch {
            // Plays a sound for the outcome and reloads the order once the request has finished.
            viewModel.placeOrder().collectLatest { result ->
                if (result is ApiResult.Error)
                {
                    // Progress is hidden before the sound and message so the spinner never
                    // outlasts the request.
                    paymentAdapter.hideProgress()
                    val player: MediaPlayer = MediaPlayer.create(requireContext(), R.raw.error)
                    player.start()
                    // A duration of -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(binding.rootLayout, result.message.toString(), -1).show()
                    // The order is reloaded on failure as well as on success, so the screen shows
                    // what the server actually holds.
                    viewModel.fetchOrderDetail(ApiConstants.orderId)
                } else if (result is ApiResult.Loading)
                {
                    paymentAdapter.showProgress()
                } else if (result is ApiResult.Success)
                {
                    paymentAdapter.hideProgress()
                    val player: MediaPlayer = MediaPlayer.create(requireContext(), R.raw.popcorn)
                    player.start()
                    viewModel.fetchOrderDetail(ApiConstants.orderId)
                }
            }
        }
    }
}
