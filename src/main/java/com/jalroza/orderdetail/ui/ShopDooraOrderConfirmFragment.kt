package com.jalroza.orderdetail.ui

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.delivery.UpdateOrderDialog
import app.dialog2.OrderConfirmDialog
import app.orderdetail.callback.ApproveFinalOrderAction
import app.order.ui.CartItemBinding
import app.orderdetail.viewmodel.ChatViewModel
import app.orderdetail.viewmodel.OrderDetailViewModel
import app.zalsavio.DeliveryServiceAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/**
 * The chat module's order-confirm screen (an order in status 6): the shop sets the final prices and
 * the delivery service, then approves the order or cancels it. Its observer, listeners and the
 * approve, status and cancel actions read the members below.
 */
class ShopDooraOrderConfirmFragment : Fragment(), OrderConfirmDialog.ConfirmListener,
    UpdateOrderDialog.AlertButtonListener {
    lateinit var binding: CartItemBinding
    val viewModel: OrderDetailViewModel by activityViewModels()

    /** The listeners' name for the same view model. */
    val chatViewModel: ChatViewModel get() = viewModel

    val loadingDialog: PaymentChannelAdapter by lazy { PaymentChannelAdapter(this) }

    /** Asks before leaving the screen (back button and back press). */
    val confirmDialog: OrderConfirmDialog by lazy { OrderConfirmDialog(requireActivity()) }

    /** Asks before the final prices are sent to the customer. */
    val updateOrderDialog: UpdateOrderDialog by lazy { UpdateOrderDialog(requireActivity()) }

    /** Set when the price confirmation is the open question of updateOrderDialog. */
    @JvmField
    var confirmingPrice = false

    /** Position of the chosen service in the order's main delivery services, -1 for none. */
    @JvmField
    var selectedDeliveryIndex = -1

    /** The screen is the activity's first, so leaving it closes the order. */
    fun goBack() {
        requireActivity().finish()
    }

    /** Leaving confirmed. */
    override fun onConfirm() = goBack()

    /** Leaving cancelled: the screen stays. */
    override fun onCancel() = Unit

    /** The prices are confirmed: the message goes with them as the seller's remark. */
    override fun onConfirm(message: String) {
        if (!confirmingPrice) return
        confirmingPrice = false
        viewModel.keyword = message
        lifecycleScope.launch { ApproveFinalOrderAction(this@ShopDooraOrderConfirmFragment)() }
    }

    /**
     * Lists the order's main delivery services to choose from, the one at index highlighted (-1:
     * none); a tap takes that service and closes the list.
     */
    fun updateDeliveryService(index: Int) {
        val services = viewModel.preOrderDetail.deliveryInfo.mainDeliveryService ?: return
        val selectedId = services.getOrNull(index)?.deliveryServiceId ?: 0
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        val dialog = AlertDialog.Builder(requireContext()).setView(list).create()
        list.adapter = DeliveryServiceAdapter(ArrayList(services), selectedId,
            object : DeliveryServiceAdapter.OnItemClickListener {
                override fun onItemClick(deliveryServiceId: Int) {
                    onSelectionConfirmed(deliveryServiceId)
                    dialog.dismiss()
                }
            })
        dialog.show()
    }

    /** Takes the order's main delivery service with this id as the chosen one. */
    fun onSelectionConfirmed(deliveryServiceId: Int) {
        val services = viewModel.preOrderDetail.deliveryInfo.mainDeliveryService ?: return
        val index = services.indexOfFirst { it.deliveryServiceId == deliveryServiceId }
        if (index < 0) return
        selectedDeliveryIndex = index
        viewModel.deliveryService = services[index]
    }

    companion object {
        /** The loading indicator as the Java observer fetches it. */
        @JvmStatic
        fun getLoadingDialog(fragment: ShopDooraOrderConfirmFragment): PaymentChannelAdapter = fragment.loadingDialog
    }
}
