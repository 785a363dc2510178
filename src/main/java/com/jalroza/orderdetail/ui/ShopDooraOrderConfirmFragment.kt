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
import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import app.delivery.OrderEditorCalculator
import app.orderdetail.callback.ConfirmLeaveCallback
import app.orderdetail.callback.OrderConfirmActionListener
import app.orderdetail.callback.OrderConfirmClickListener
import app.orderdetail.callback.OrderStateObserver
import app.zalsavio.PreOrderCartAdapter
import com.bumptech.glide.Glide
import com.jalroza.mypet.R

/**
 * The chat module's order-confirm screen (an order in status 6): the shop sets the final prices and
 * the delivery service, then approves the order or cancels it. Its observer, listeners and the
 * approve, status and cancel actions read the members below.
 */
class ShopDooraOrderConfirmFragment : Fragment(), OrderConfirmDialog.ConfirmListener,
    UpdateOrderDialog.AlertButtonListener, PreOrderCartAdapter.CartItemListener {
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

    /** The order's products, with their prices to set. */
    val productAdapter: PreOrderCartAdapter by lazy { PreOrderCartAdapter(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CartItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, ConfirmLeaveCallback(this))
        binding.promoControl.rvPaymentImageUpload.layoutManager = LinearLayoutManager(requireContext())
        binding.promoControl.rvPaymentImageUpload.adapter = productAdapter
        // The sections' show/hide boxes: delivery, address, customer.
        binding.includeInfo.cbDeliInfo.setOnClickListener(OrderConfirmClickListener(this, 0))
        binding.includeInfo.cbDeliAddress.setOnClickListener(OrderConfirmClickListener(this, 6))
        binding.includeInfo.cbCusDetail.setOnClickListener(OrderConfirmActionListener(this, 6))
        // Delivery service: choose, or choose again from none.
        binding.includeInfo.cardSelectDelivery.setOnClickListener(OrderConfirmClickListener(this, 5))
        binding.includeInfo.txtDeliReselect.setOnClickListener(OrderConfirmActionListener(this, 5))
        // The delivery-charge option recalculates the totals.
        binding.includeOption.cbOption.setOnClickListener(OrderConfirmActionListener(this, 0))
        // Back (asking first), chat, cancelling through chat, and confirming the prices.
        binding.imageButtonLeft.setOnClickListener(OrderConfirmClickListener(this, 2))
        binding.imageButtonRight.setOnClickListener(OrderConfirmClickListener(this, 4))
        binding.quantityControl.cardCancelOrder.setOnClickListener(OrderConfirmActionListener(this, 4))
        binding.quantityControl.cardProceed.setOnClickListener(OrderConfirmActionListener(this, 1))
        viewModel.orderConfirmState.observe(viewLifecycleOwner) { OrderStateObserver(this).invoke(it) }
        viewModel.fetchOrderConfirm()
    }

    /** The order's products, listed with their prices. */
    fun bindOrderHeader() {
        productAdapter.submitList(ArrayList(viewModel.preOrderDetail.productInfo))
    }

    /** The chosen delivery service and the customer's delivery remark. */
    fun bindOrderInfo() {
        val info = binding.includeInfo
        val service = viewModel.deliveryService
        info.txtDeliName.text = service.deliveryServiceName
        info.txtDeliPhone.text = service.contactPh
        info.txtDeliFee.text = "${app.chat.network.ApiConstants.formatPrice(service.deliveryFee ?: 0)} Ks"
        info.txtDeliEst.text = "${service.fromEstDeliveryDay ?: 0} - ${service.toEstDeliveryDay ?: 0} days"
        info.tvDeliRemark.text = viewModel.preOrderDetail.deliveryInfo.remark.orEmpty()
        Glide.with(this).load(service.imgPath).error(R.drawable.ic_preview_picture).into(info.imgDeli)
    }

    /** The delivery-charge option as checked goes with the order and with the approval request. */
    fun updateOrderSummary() {
        viewModel.preOrderDetail.deliFeeChargesOnOrderEditor = viewModel.isOptionChecked
        viewModel.isUpdating = viewModel.isOptionChecked
    }

    /** A product's delete button: the product leaves the order and the totals are recalculated. */
    override fun onItemClicked(position: Int) {
        val products = ArrayList(viewModel.preOrderDetail.productInfo)
        if (position !in products.indices) return
        products.removeAt(position)
        viewModel.preOrderDetail = viewModel.preOrderDetail.copy(productInfo = products)
        bindOrderHeader()
        onPriceChanged()
    }

    /** A price was set: the totals are recalculated. */
    override fun onPriceChanged() {
        OrderEditorCalculator.calculate(binding, viewModel)
        updateOrderSummary()
    }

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
        viewModel.deliveryServicePreOrder = services[index]
        bindOrderInfo()
        OrderEditorCalculator.calculate(binding, viewModel)
    }

    companion object {
        /** The loading indicator as the Java observer fetches it. */
        @JvmStatic
        fun getLoadingDialog(fragment: ShopDooraOrderConfirmFragment): PaymentChannelAdapter = fragment.loadingDialog
    }
}
