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
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.delivery.InfoDialog
import app.delivery.PaymentSectionBinder
import app.orderdetail.callback.OrderActionClickListener
import app.orderdetail.callback.OrderDetailBackCallback
import app.orderdetail.callback.OrderDetailClickListener
import app.orderdetail.callback.OrderDetailStateObserver
import app.orderdetail.callback.orderCancelCoroutine
import app.zalsavio.OrderDetailLoader
import app.zalsavio.PaymentHistoryAdapter
import com.jalroza.centrailized.ui.orderdetail.PayAgainActivity
import com.jalroza.orderdetail.data.model.OrderCancel
import com.jalroza.orderdetail.data.model.PreOrderDetail
import android.view.LayoutInflater
import android.view.ViewGroup

class ShopDooraOrderDetailFragment : Fragment(), UpdateOrderDialog.AlertButtonListener,
    PaymentHistoryDialog.PaymentApproveListener, PaymentHistoryAdapter.OnPaymentItemClickListener,
    OrderDetailLoader.OnPaymentServiceSelectedListener {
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
                        MediaPlayer.create(requireContext(), R.raw.error).apply { setOnCompletionListener { it.release() } }.start()
                        Snackbar.make(binding.rootLayout, result.message.toString(), Snackbar.LENGTH_SHORT).show()
                    }
                    is ApiResult.Success -> {
                        paymentAdapter.hideLoading()
                        paymentApproved = paymentStatusId == 2
                        MediaPlayer.create(requireContext(), R.raw.popcorn).apply { setOnCompletionListener { it.release() } }.start()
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

        /** Shows the loaded order (viewModel.orderDetailResponse), as the state observer calls it. */
        @JvmStatic
        fun bindOrderDetail(fragment: ShopDooraOrderDetailFragment) = fragment.showOrderDetail()
    }

    /** The notes shown over the screen (inactive account, payment not yet approved). */
    val detailAdapter: InfoDialog by lazy { InfoDialog(requireActivity()) }

    /** The payment services the order can be paid again with, and their open list. */
    @JvmField
    var paymentServices = ArrayList<PreOrderDetail.NewPaymentService>()

    @JvmField
    var payAgainAdapter: OrderDetailLoader? = null

    private var payAgainDialog: AlertDialog? = null

    /** The order's delivery fee, the last part of the voucher link. */
    @JvmField
    var deliveryServiceAmount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShopDooraOrderDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, OrderDetailBackCallback(this))
        binding.includeChat.rvMessage.let {
            (it as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            it.adapter = chatMessageAdapter
        }
        // The chat panel: show/hide box, refresh, "view all" and the chat screen.
        binding.includeChat.checkBoxChat.setOnClickListener(OrderDetailClickListener(this, 1))
        binding.includeChat.ivRefreshChat.setOnClickListener(OrderActionClickListener(this, 0))
        binding.includeChat.tvViewAll.setOnClickListener(OrderDetailClickListener(this, 9))
        binding.includeChat.ivSendMessage.setOnClickListener(OrderActionClickListener(this, 10))
        // The customer, delivery and address sections' show/hide boxes.
        binding.includeInfo.toggleInfoNameBox.setOnClickListener(OrderActionClickListener(this, 2))
        binding.includeInfo.toggleInfoDeliBox.setOnClickListener(OrderActionClickListener(this, 3))
        binding.includeInfo.checkBoxDeliAddress.setOnClickListener(OrderDetailClickListener(this, 3))
        // The status steps: packed, delivering, delivered.
        binding.fifthSlot.viewImage.setOnClickListener(OrderActionClickListener(this, 4))
        binding.fifthSlot.radioButtonDelivering.setOnClickListener(OrderDetailClickListener(this, 5))
        binding.fifthSlot.radioButtonDelivered.setOnClickListener(OrderDetailClickListener(this, 6))
        // Previous and next order.
        binding.imageButtonLeft.setOnClickListener(OrderActionClickListener(this, 5))
        binding.imageButtonRight.setOnClickListener(OrderDetailClickListener(this, 8))
        // The order's actions: continue, cancel, voucher; the lower row: cancel, and the order-confirm screen.
        binding.firstSlot.cardProceed.setOnClickListener(OrderActionClickListener(this, 1))
        binding.firstSlot.cardCancelOrder.setOnClickListener(OrderActionClickListener(this, 6))
        binding.firstSlot.cardGetVoucher.setOnClickListener(OrderActionClickListener(this, 7))
        binding.sixthSlot.cardCancelOrder.setOnClickListener(OrderDetailClickListener(this, 7))
        binding.sixthSlot.cardProceed.setOnClickListener(OrderDetailClickListener(this, 10))
        binding.imageViewFirst.setOnClickListener(OrderActionClickListener(this, 9))
        viewModel.orderDetailState.observe(viewLifecycleOwner) { OrderDetailStateObserver(this).invoke(it) }
        viewModel.fetchOrderDetail(ApiConstants.orderId)
    }

    /** Fills the screen from the loaded order: customer, payment, payment history and chat. */
    private fun showOrderDetail() {
        val order = viewModel.orderDetailResponse
        binding.orderDetailLy.visibility = View.VISIBLE
        paymentServices = order.newPaymentService
        deliveryServiceAmount = order.deliveryFee
        paymentApproved = order.paymentInfo.lastOrNull()?.paymentStatus?.id == 2
        binding.includeInfo.txtName.text = order.userName
        binding.includeInfo.txtId.text = "ID: ${order.userId}"
        binding.includeInfo.txtPhone.text = order.userPhoneNo
        binding.includeInfo.tvAddress.text = listOfNotNull(order.deliveryInfo.address, order.deliveryInfo.cityName)
            .filter { it.isNotEmpty() }.joinToString(", ")
        if (order.paymentInfo.isNotEmpty()) PaymentSectionBinder.bindPaymentInfo(binding, order, requireContext())
        PaymentSectionBinder.bindPaymentHistory(binding, order, requireContext(), this)
        lifecycleScope.launch { messageListCoroutine() }
    }

    /** A payment of the history is tapped: its full detail opens. */
    override fun onItemClick(position: Int) {
        PaymentHistoryDialog(this, position).show(childFragmentManager, "PaymentFullDetailDialogBox")
    }

    /** Lists the pay-again services (payAgainAdapter) to choose from. */
    override fun showPaymentServices(loader: OrderDetailLoader) {
        val adapter = loader
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        payAgainDialog = AlertDialog.Builder(requireContext()).setView(list).show()
    }

    /**
     * The service to pay again with is chosen: the pay-again screen opens for this order, its amount,
     * the service, its name and its image (path segments as PayAgainActivity reads them).
     */
    override fun onPaymentServiceSelected(paymentService: PreOrderDetail.NewPaymentService) {
        payAgainDialog?.dismiss()
        val order = viewModel.orderDetailResponse
        val uri = Uri.Builder().scheme("payagain").authority("payagain")
            .appendPath(order.orderId.toString())
            .appendPath(order.netAmt.toLong().toString())
            .appendPath((paymentService.id ?: 0).toString())
            .appendPath(paymentService.name.orEmpty())
            .appendPath(paymentService.url.orEmpty().replace("/", "~"))
            .build()
        startActivity(Intent(requireContext(), PayAgainActivity::class.java).setData(uri))
    }

    /** The order moves on to its next status step. */
    fun continueOrder() = onPositiveClick()

    /** Asks for the reason and cancels the order with it. */
    fun showCancelDialog() {
        val note = EditText(requireContext())
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.cancel_order_title)
            .setView(note)
            .setPositiveButton(R.string.cancel_order_confirm) { _, _ ->
                lifecycleScope.launch {
                    orderCancelCoroutine(OrderCancel(viewModel.orderDetailResponse.orderId, note.text.toString()))
                }
            }
            .setNegativeButton(R.string.cancel_order_keep, null)
            .show()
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
                    player.setOnCompletionListener { it.release() }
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
                    player.setOnCompletionListener { it.release() }
                    player.start()
                    viewModel.fetchOrderDetail(ApiConstants.orderId)
                }
            }
        }
    }
}
