/*
 * Holds the state of a points redemption checkout and turns it into network calls. fetchRewardCart
 * loads the reward cart for the current unpairedValue. submitRedeemOrder copies the loaded cart
 * and the screen's choices into the shared redeemOrderV2 request and posts it. Screens write the
 * fields first (cartDetail, delivery service, gateway, remarks, images, amounts), many of them
 * straight from Java through @JvmField, and only then call submit. Because of that, what gets sent
 * depends on which writes happened before the call.
 */
package app.viewmodel2

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import animation.notification.DataPrefs
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository.ApiCalls
import app.repository.ShopRepository
import com.jalroza.centrailized.model.request.OrderReq
import com.jalroza.centrailized.model.request.RedeemOrderReq
import com.jalroza.centrailized.model.request.RedeemOrderReqV2
import com.jalroza.centrailized.model.response.BankResponse
import com.jalroza.centrailized.model.response.CartResponseData
import com.jalroza.centrailized.model.response.PostOrderResponse
import com.jalroza.centrailized.model.response.RewardCartDetail
import com.jalroza.centrailized.network.Resource
import com.google.gson.Gson

class RedeemRewardViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val repository = ShopRepository(application)
    var pageNo: Int = 0
    var orderCount = 0
    var availablePoints: Int = 0
    var cashAmount: Double = 0.0
    var discountAmount: Double = 0.0
    var taxAmount: Double = 0.0
    @JvmField
    var subtotalAmount: Double = 0.0

    var pickupOnly: Boolean = false
    @JvmField
    var selfPickup: Boolean = false
    /**
     * Declared as a List, but submitRedeemOrder casts it to ArrayList for non-cash orders. The
     * default value and setApprovalImages both supply an ArrayList, so any new assignment must
     * keep that type.
     */
    var approvalImages: List<OrderReq.PaymentInfo.ApprovalImage> = ArrayList()

    /** The payment screens hand over the receipt images they encoded, as one list. */
    fun setApprovalImages(images: ArrayList<OrderReq.PaymentInfo.ApprovalImage>) {
        approvalImages = images
    }
    var couponCode: String = ""
    var deliveryRemark: String = ""
    var extraRemark: String = ""
    /**
     * Sent with every reward cart fetch, so it must be set before fetchRewardCart is called.
     */
    var unpairedValue: String = ""
    @JvmField
    var cartDetail: RewardCartDetail = RewardCartDetail()
    @JvmField
    var redeemOrder: RedeemOrderReq = RedeemOrderReq()
    var redeemOrderV2: RedeemOrderReqV2 = RedeemOrderReqV2()
    @JvmField
    var paymentService: CartResponseData.NewPaymentService = CartResponseData.NewPaymentService()
    @JvmField
    var backupPaymentService: CartResponseData.NewPaymentService =
        CartResponseData.NewPaymentService()
    @JvmField
    var paymentGateway: CartResponseData.PaymentServiceGateWay =
        CartResponseData.PaymentServiceGateWay()
    /**
     * Defaults to true, so unless a screen clears it, submitRedeemOrder takes its fees and times
     * from deliveryService rather than from the cart.
     */
    @JvmField
    var expressDelivery: Boolean = true
    @JvmField
    var deliveryService: CartResponseData.MainDeliveryService =
        CartResponseData.MainDeliveryService()
    @JvmField
    var otherOptionReward: RewardCartDetail.OtherOptionServiceReward =
        RewardCartDetail.OtherOptionServiceReward()
    @JvmField
    var paymentRemark: String = ""
    @JvmField
    var bankName: String = ""
    @JvmField
    var bankBranch: String = ""
    var bankResponse: BankResponse = BankResponse()
    /**
     * Read from bankResponse once, when the view model is built; assigning a new bankResponse
     * later does not change this value unless it is also set here.
     */
    @JvmField
    var bankAccountNo: String = bankResponse.accountNo


    /**
     * The call and its callback are built fresh on each fetch. The LiveData returned is the same
     * object passed to enqueue, so observers see whatever Resource the callback stores into it.
     */
    fun fetchRewardCart(pageNo: Int, pageSize: Int): MutableLiveData<Resource<RewardCartDetail>> {
        val call = repository.mypetApiSecond.getCartDetailForRewardV2(pageNo, pageSize, unpairedValue)
        val callback = ApiCalls.newCallback(call, "call")
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback)
        return callback.result
    }

    fun submitRedeemOrder(
        isCashPayment: Boolean,
        useBankAccount: Boolean,
    ): LiveData<Resource<PostOrderResponse>> {
        // Everything is written into the one redeemOrderV2 held by the view model, so a second
        // submit overwrites the fields set by the first.
        redeemOrderV2.totalAmt = cartDetail.totalAmt
        redeemOrderV2.totalPoint = cartDetail.point
        redeemOrderV2.myOwnPoint = cartDetail.myOwnPoint
        redeemOrderV2.platForm = 1
        redeemOrderV2.isChargesForExtraWeight = cartDetail.isChargesForExtraWeight

        // Each product line carries the cart-level point total, not a value taken from the item
        // itself.
        redeemOrderV2.productInfo = cartDetail.productInfo.map {
            RedeemOrderReq.ProductInfo(
                cartDetail.point,
                it.productId,
                it.qty,
                it.rewardAmount,
                it.rewardPercent,
                it.skuId,
                it.fixedPrice,
                it.originalPrice,
                it.unpairedVariantValues
            )
        }

        redeemOrderV2.deliveryInfo.address = cartDetail.deliveryInfo.address
        redeemOrderV2.deliveryInfo.cityId = cartDetail.deliveryInfo.cityId
        redeemOrderV2.deliveryInfo.deliveryDate = "2022-06-11T10:41:48.054Z"
        redeemOrderV2.deliveryInfo.name = cartDetail.deliveryInfo.name
        redeemOrderV2.deliveryInfo.phoNo = cartDetail.deliveryInfo.phoNo
        // Both remarks are joined around a newline with a space on each side, so empty remarks
        // still leave that separator in the text.
        redeemOrderV2.deliveryInfo.remark = "$deliveryRemark \n $extraRemark"
        redeemOrderV2.deliveryInfo.landMark = cartDetail.deliveryInfo.landmark
        redeemOrderV2.deliveryInfo.townshipId = cartDetail.deliveryInfo.townshipId

        var otherOptionDF = 0.0
        var otherOptionNA = 0.0
        // With express delivery, the fee comes from the chosen deliveryService; the net amount is
        // that fee plus subtotalAmount. For example, a fee of 2000 with subtotal 5000 gives a
        // netAmt of 7000, and free delivery gives 5000.
        if (expressDelivery) {
            if (cartDetail.isFreeDelivery) {
                otherOptionDF = 0.0
                otherOptionNA = subtotalAmount
            } else {
                otherOptionDF = deliveryService.deliveryFee
                otherOptionNA = deliveryService.deliveryFee + subtotalAmount
            }
            redeemOrderV2.netAmt = otherOptionNA
            redeemOrderV2.deliveryFee = subtotalAmount + otherOptionDF
            redeemOrderV2.deliveryInfo.fromTime =
                deliveryService.fromEstDeliveryDay.toString()
            redeemOrderV2.deliveryInfo.toTime =
                deliveryService.toEstDeliveryDay.toString()
            // Only the express path fills selectedDeliveryInfo, passing otherOptionDF as its fee,
            // so a free express delivery records a fee of 0.
            redeemOrderV2.deliveryInfo.selectedDeliveryInfo = RedeemOrderReq.SelectedDeliveryInfoReward(
                otherOptionDF,
                "",
                deliveryService.deliveryServiceId,
                deliveryService.deliveryServiceName,
                deliveryService.contactPh,
                deliveryService.fromEstDeliveryDay,
                deliveryService.id,
                true,
                deliveryService.imgPath,
                deliveryService.toEstDeliveryDay
            )
        } else {
            // Without express delivery, the fee is read from cartDetail.deliveryFee instead;
            // delivery times come from the cart's own delivery info.
            if (cartDetail.isFreeDelivery) {
                otherOptionDF = subtotalAmount
                otherOptionNA = subtotalAmount
            } else {
                otherOptionDF = cartDetail.deliveryFee + subtotalAmount
                otherOptionNA = cartDetail.deliveryFee + subtotalAmount
            }
            redeemOrderV2.netAmt = otherOptionNA
            redeemOrderV2.deliveryFee = otherOptionDF
            redeemOrderV2.deliveryInfo.fromTime =
                cartDetail.deliveryInfo.fromEstDeliveryDay.toString()
            redeemOrderV2.deliveryInfo.toTime =
                cartDetail.deliveryInfo.toEstDeliveryDay.toString()
        }

        // A bank id goes out only when useBankAccount is set; otherwise it is 0.
        redeemOrderV2.paymentInfo.bankId = if (useBankAccount) bankResponse.id else 0
        // A free-delivery order with nothing left to pay sends no images and uses paymentService
        // with the delivery phone, whatever isCashPayment says.
        if (cartDetail.isFreeDelivery && subtotalAmount <= 0.0) {
            redeemOrderV2.paymentInfo.approvalImage = ArrayList()
            redeemOrderV2.paymentInfo.paymentServiceId = paymentService.id
            redeemOrderV2.paymentInfo.phoNo = cartDetail.deliveryInfo.phoNo
        } else {
            // Non-cash payments send the receipt images, the selected gateway id and the stored
            // bank account number in the phone field. Cash payments send no images, a fixed
            // service id and the delivery phone.
            if (!isCashPayment) {
                redeemOrderV2.paymentInfo.approvalImage =
                    approvalImages as ArrayList<OrderReq.PaymentInfo.ApprovalImage>
                redeemOrderV2.paymentInfo.paymentServiceId = paymentGateway.id
                redeemOrderV2.paymentInfo.phoNo = bankAccountNo
            } else {
                redeemOrderV2.paymentInfo.approvalImage = ArrayList()
                redeemOrderV2.paymentInfo.paymentServiceId = 7
                redeemOrderV2.paymentInfo.phoNo = cartDetail.deliveryInfo.phoNo
            }
        }
        redeemOrderV2.paymentInfo.remark = paymentRemark
        Log.i(
            "TASFDSADFA",
            "redeemOrderV2: ${Gson().toJson(redeemOrderV2)}  ${cartDetail.deliveryFee} $subtotalAmount"
        )
        // The request is posted the same way as the cart fetch, and its LiveData is returned to
        // the caller to observe.
        val request = redeemOrderV2
        val call = repository.mypetApiSecond.redeemOrderV2(request)
        val callback = ApiCalls.newCallback(call, "call")
        ApiCalls.enqueue(Resource.Companion, callback.result, call, callback)
        return callback.result
    }

    // Members the reward-cart screen and its listeners use; Java reads the fields directly.
    @JvmField var productId: Int = 0
    @JvmField var productQty: Int = 0
    @JvmField var isLoaded: Boolean = false
    @JvmField var isServiceSelected: Boolean = false
    @JvmField var phoneNumber: String = ""
    @JvmField var weightFee: Double = 0.0
    @JvmField var deliveryFee: Int = 0
    /**
     * These three start as the same object as cartDetail. If cartDetail is later replaced, they
     * keep the old cart until shareCart runs.
     */
    @JvmField var cartResponse: RewardCartDetail = cartDetail
    @JvmField var orderRequest: RewardCartDetail = cartDetail
    @JvmField var cartInfo: RewardCartDetail = cartDetail
    /**
     * The preferences object is taken once, when the view model is built.
     */
    @JvmField val preferences: SharedPreferences = DataPrefs(application).preferences
    var totalWeight: Double = 0.0
    var weightLimit: Double = 0.0
    var feePerUnit: Double = 0.0
    var showDelivery: Boolean = false
    var pointPaymentService: CartResponseData.NewPaymentService = CartResponseData.NewPaymentService()

    fun getCartDetail(): RewardCartDetail = cartDetail

    fun getDeliveryService(): CartResponseData.MainDeliveryService = deliveryService

    fun setDeliveryService(service: CartResponseData.MainDeliveryService) {
        deliveryService = service
    }

    fun setPaymentGateway(gateway: CartResponseData.PaymentServiceGateWay) {
        paymentGateway = gateway
    }

    fun setPaymentRemark(remark: String) {
        paymentRemark = remark
    }

    fun getWeightFee(): Double = weightFee

    fun setWeightFee(fee: Double) {
        weightFee = fee
    }

    fun getDeliveryFee(): Int = deliveryFee

    fun setDeliveryFee(fee: Int) {
        deliveryFee = fee
    }

    /**
     * Shows only the first product's quantity, and an empty string when the cart has no products.
     */
    fun getQuantityText(): String = cartDetail.productInfo.firstOrNull()?.qty?.toString() ?: ""

    fun getRemark(): String = deliveryRemark

    /**
     * Does the same as setPaymentGateway; both replace the gateway that non-cash orders send.
     */
    fun selectPaymentGateway(gateway: CartResponseData.PaymentServiceGateWay) {
        paymentGateway = gateway
    }

    /** The cart as loaded is read under the names cartResponse, orderRequest and cartInfo too. */
    fun shareCart() {
        cartResponse = cartDetail
        orderRequest = cartDetail
        cartInfo = cartDetail
    }

    /**
     * Its two arguments are passed on as the page number and page size of fetchRewardCart.
     */
    fun getRewardCart(productId: Int, skuId: Int): MutableLiveData<Resource<RewardCartDetail>> =
        fetchRewardCart(productId, skuId)

    /** The reward screen's redeem button: the order is posted (RewardCartObserver reads a PostOrderResponse). */
    fun fetchRewardCart(isCashPayment: Boolean, useBankAccount: Boolean): LiveData<Resource<PostOrderResponse>> =
        submitRedeemOrder(isCashPayment, useBankAccount)
}
