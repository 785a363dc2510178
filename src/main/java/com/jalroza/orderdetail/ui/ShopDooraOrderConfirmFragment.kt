package com.jalroza.orderdetail.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.order.ui.CartItemBinding
import app.orderdetail.viewmodel.ChatViewModel
import app.orderdetail.viewmodel.OrderDetailViewModel

/**
 * The chat module's order-confirm screen (an order in status 6): the shop sets the final prices and
 * the delivery service, then approves the order or cancels it. Its observer, listeners and the
 * approve, status and cancel actions read the members below.
 */
class ShopDooraOrderConfirmFragment : Fragment() {
    lateinit var binding: CartItemBinding
    val viewModel: OrderDetailViewModel by activityViewModels()

    /** The listeners' name for the same view model. */
    val chatViewModel: ChatViewModel get() = viewModel

    val loadingDialog: PaymentChannelAdapter by lazy { PaymentChannelAdapter(this) }

    companion object {
        /** The loading indicator as the Java observer fetches it. */
        @JvmStatic
        fun getLoadingDialog(fragment: ShopDooraOrderConfirmFragment): PaymentChannelAdapter = fragment.loadingDialog
    }
}
