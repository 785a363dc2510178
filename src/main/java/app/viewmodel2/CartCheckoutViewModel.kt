package app.viewmodel2

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import app.repository.ApiCalls
import app.repository.ShopRepository
import app.session.Session
import com.jalroza.centrailized.model.request.OrderReq
import com.jalroza.centrailized.model.request.OrderReqV2
import com.jalroza.centrailized.model.request.ProductCart
import com.jalroza.centrailized.model.request.RemoveFromCartReq
import com.jalroza.centrailized.model.request.UpdateDeliveryDateTimeReq
import com.jalroza.centrailized.model.request.UpdateDeliveryInfoReq
import com.jalroza.centrailized.model.request.UpdateProductCartReq
import com.jalroza.centrailized.model.response.BankResponse
import com.jalroza.centrailized.model.response.CartResponseData
import com.jalroza.centrailized.model.response.ChangeAddressData
import com.jalroza.centrailized.model.response.CheckKBZPayResponse
import com.jalroza.centrailized.model.response.City
import com.jalroza.centrailized.model.response.DeliveryAddressResp
import com.jalroza.centrailized.model.response.DeliverySlotResponseData
import com.jalroza.centrailized.model.response.MessageResponse
import com.jalroza.centrailized.model.response.OtpLimitationResponse
import com.jalroza.centrailized.model.response.PostOrderResponse
import com.jalroza.centrailized.model.response.Town
import com.jalroza.centrailized.network.Resource

class CartCheckoutViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = ShopRepository(application)

    var cart = CartResponseData()
    var page = 24
    var q = ""
    var minPrice = 10.0
    var pageIndex = 1
    var otpLimitationResponse = OtpLimitationResponse()
    var cityName = ""
    var townshipName = ""
    var deliveryAddresses: List<DeliveryAddressResp> = ArrayList()
    var mainDelivery = CartResponseData.MainDeliveryService()
    var secondaryDelivery = CartResponseData.MainDeliveryService()
    var useMainDelivery = true
    var changeAddressReq = ChangeAddressData()
    var productInfos: List<CartResponseData.ProductInfo> = ArrayList()
    var selectedProducts: List<CartResponseData.ProductInfo> = ArrayList()
    var deliverySlot = DeliverySlotResponseData()
    var banks: List<BankResponse> = ArrayList()
    var updateDeliveryInfoReq = UpdateDeliveryInfoReq()
    var updateDeliveryDateTimeReq = UpdateDeliveryDateTimeReq()
    var updateProductCartReq = UpdateProductCartReq()
    var orderReq = OrderReq()
    var orderReqV2 = OrderReqV2()
    var newPaymentService = CartResponseData.NewPaymentService()
    var paymentServiceGateWay = CartResponseData.PaymentServiceGateWay()
    var addressName = ""
    var paymentPhoneNo = ""
    var paymentRemark = ""
    var communetRemark = ""
    var approvalImages: List<OrderReq.PaymentInfo.ApprovalImage> = ArrayList()
    var selectedBank = BankResponse()
    var city = City()
    var town = Town()
    var cities: List<City> = ArrayList()
    var townships = ArrayList<Town>()
    var deliveryAddressResp = DeliveryAddressResp()
    var wishList = arrayListOf<Any>()
    var recentSearch = arrayListOf<Any>()
    var paymentToken = ""
    var deliveryMethdType = listOf<Any>()
    var paymentMethdType = listOf<Any>()
    var orderHistory = arrayListOf<Any>()
    var firstLoad = true
    var phoneNo = ""
    var deliveryRemark = ""
    var orderNote = ""

    var memberPointEnabled = false
    var discountAvailable = false
    var shippingFeeEnabled = false
    var freeDeliveryEnabled = false
    var chargesForExtraWeight = false
    var includeFromToPrice = false
    var bankSelected = false
    var useBenefit = false
    var pointsEnabled = false
    var approvalRequired = false
    var cartLoaded = false
    var addressValid = false
    var cartEditable = false
    var orderPlaced = false
    var deliveryAllowed = false
    var freeDelivery = false

    var memberpoint = 0
    var pointPr = 0
    var shippingFee = 0
    var pointRateLimit = 0
    var memberPointAmount = 0
    var memberPointPercentage = 0
    var memberPointShippingOff = 0
    var paymentType = 0
    var totalPoints = 0
    var extraDeliveryFee = 0
    var pointsUsed = 0
    var netPoints = 0
    var discountPercent = 0
    var discountAmount = 0

    var extraWeightFee = 0.0
    var benefitAmount = 0.0
    var totalAmount = 0.0
    var netAmount = 0.0
    var deliveryFeeRate = 0.0
    var benefitTotal = 0.0

    fun checkKbzPay(transactionID: String): MutableLiveData<Resource<CheckKBZPayResponse>> {
        // The same LiveData that startCall fills is handed back, so observers see the result of
        // this one call. The other network methods here follow the same pattern.
        val call = repository.mypetApiSecond.checkKPayStatus(transactionID)
        val networkCall = ApiCalls.newCallback(call, "call")
        ApiCalls.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        return networkCall.result
    }

    fun createOrder(
        kbzPay: Boolean,
        bankPayment: Boolean,
        waveOutLet: Boolean,
        waveScreenImage: Boolean
    ): LiveData<Resource<PostOrderResponse>> {
        // Without member points, the three member-point discounts are zeroed on the cart first,
        // because the amount-off value is read back from the cart further down. Moving this block
        // below that read would send a stale discount.
        if (!cart.isMemberpoint) {
            cart.memberPointAmountOffDiscount = 0.0
            cart.memberPointPercentageDiscount = 0.0
            cart.memberPointShippingFeeAmountOff = 0.0
        }
        // Totals are copied from the cart unchanged; they are not recalculated from the product
        // list.
        orderReqV2.totalAmt = cart.totalAmt
        orderReqV2.netAmt = cart.netAmt
        // When delivery is shown and the main service is not used, cities 260 and 140 get no new
        // fee here. The fee already on orderReqV2 stays, either the default or the value from an
        // earlier call.
        if (cart.isShowDelivery) {
            if (useMainDelivery)
                orderReqV2.deliveryFee = mainDelivery.deliveryFee + extraDeliveryFee
            else if (cart.deliveryInfo.cityId != 260 && cart.deliveryInfo.cityId != 140)
                orderReqV2.deliveryFee = cart.deliveryFee + extraDeliveryFee
        } else {
            orderReqV2.deliveryFee = cart.deliveryFee + extraDeliveryFee
        }
        orderReqV2.productInfo = cart.productInfo.map {
            OrderReq.ProductInfo(
                it.price,
                it.productId,
                it.qty,
                it.skuId,
                it.buyerRemark,
                it.unpairedVariantValues
            )
        }
        orderReqV2.isChargesForExtraWeight = cart.isChargesForExtraWeight
        // toInt() drops the fraction rather than rounding, e.g. 1250.75 becomes 1250. The benefit
        // amounts below are cut the same way.
        orderReqV2.memberPointAmountOffDiscount = cart.memberPointAmountOffDiscount.toInt()
        orderReqV2.memberPointPercentageDiscount = discountPercent
        orderReqV2.memberPointShippingFeeAmountOff = discountAmount
        orderReqV2.isFreeDelivery = freeDelivery
        orderReqV2.benefitNetAmt = cart.benefitNetAmt.toInt()
        orderReqV2.benefitTotalAmt = cart.benefitTotalAmt.toInt()

        orderReqV2.point = pointsUsed
        orderReqV2.pointRate = netPoints
        orderReqV2.isShippingFeeAvailabelForBuyingItemsWithPoint = memberPointEnabled
        orderReqV2.isDiscountAvailabelForBuyingItemsWithPoint = discountAvailable
        orderReqV2.deliveryInfo.apply {
            address = cart.deliveryInfo.address
            cityId = cart.deliveryInfo.cityId
            deliveryDate = "2021-01-11T10:41:48.054Z"
            name = cart.deliveryInfo.name
            phoNo = cart.deliveryInfo.phoNo
            remark = cart.deliveryInfo.remark
            // A null or empty landmark is always sent as an empty string, never null.
            landMark = if (cart.deliveryInfo.landmark.isNullOrEmpty()) {
                ""
            } else {
                cart.deliveryInfo.landmark
            }
            townshipId = cart.deliveryInfo.townshipId
        }
        // selectedDeliveryInfo is filled only for the main service. Otherwise it keeps whatever
        // the request already held. Times are the estimated day numbers as text, e.g. 2 becomes
        // "2".
        orderReqV2.deliveryInfo.apply {
            if (useMainDelivery) {
                fromTime = mainDelivery.fromEstDeliveryDay.toString()
                toTime = mainDelivery.toEstDeliveryDay.toString()
                selectedDeliveryInfo = OrderReq.SelectedDeliveryInfo(
                    mainDelivery.deliveryFee.toDouble(), "", mainDelivery.deliveryServiceId,
                    mainDelivery.deliveryServiceName, mainDelivery.contactPh,
                    mainDelivery.fromEstDeliveryDay, mainDelivery.id,
                    true, mainDelivery.imgPath,
                    mainDelivery.toEstDeliveryDay
                )
            } else {
                fromTime = cart.deliveryInfo.fromEstDeliveryDay.toString()
                toTime = cart.deliveryInfo.toEstDeliveryDay.toString()
            }
        }
        // Orders containing a from-to-price product carry no payment info at all. The else branch
        // needs paymentInfo to be non-null. This branch leaves it null on the same reused
        // orderReqV2.
        if (cart.isIncludeFromToPriceProduct) {
            orderReqV2.isIncludeFromToPriceProduct = cart.isIncludeFromToPriceProduct
            orderReqV2.paymentInfo = null
        } else {
            orderReqV2.paymentInfo!!.apply {
                // A bank id is sent only for bank payment; every other payment sends 0.
                bankId = if (bankPayment) selectedBank.id else 0
                var serviceid = 0
                // Order of checks matters: a zero minPrice wins over every flag, then wave screen,
                // KBZPay, wave outlet. Only the final gateway path sends approvalImages and the
                // gateway's own id.
                if (minPrice == 0.0) {
                    approvalImage = arrayListOf()
                    serviceid = 23
                } else if (waveScreenImage) {
                    approvalImage = arrayListOf()
                    serviceid = 31
                } else if (kbzPay) {
                    approvalImage = arrayListOf()
                    serviceid = 7
                } else if (waveOutLet) {
                    approvalImage = arrayListOf()
                    serviceid = 24
                } else {
                    // The cast succeeds only while approvalImages holds an ArrayList, as the
                    // default does. Any other List type throws ClassCastException here.
                    approvalImage = approvalImages as ArrayList<OrderReq.PaymentInfo.ApprovalImage>
                    serviceid = paymentServiceGateWay.id
                }
                paymentServiceId = serviceid

                // fixed payment services use the delivery contact number
                phoNo = if (waveScreenImage || kbzPay || waveOutLet || minPrice == 0.0)
                    cart.deliveryInfo.phoNo
                else paymentPhoneNo

                remark = paymentRemark
            }
        }

        Log.i(
            "ASDFADFADA", "createOrderAPICall V2: " +
                    orderReqV2
        )
        val call = repository.mypetApiSecond.postOrderV2(orderReqV2)
        val networkCall = ApiCalls.newCallback(call, "call")
        ApiCalls.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        return networkCall.result
    }

    fun removeFromCart(
        productId: Int,
        trnCartItemId: Int,
        skuId: Int
    ): LiveData<Resource<JsonObject>> {
        var req = RemoveFromCartReq(productId, trnCartItemId, skuId)
        val call = repository.mypetApiSecond.removeFromCart(req)
        val networkCall = ApiCalls.newCallback(call, "call")
        ApiCalls.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        return networkCall.result
    }

    fun loadCart(): MutableLiveData<Resource<CartResponseData>> {
        // Cart contents depend on Session.cartParam at call time, so it must be set before
        // loading.
        val call = repository.mypetApiSecond.getCartByVersion(Session.cartParam)
        val networkCall = ApiCalls.newCallback(call, "call")
        ApiCalls.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        return networkCall.result
    }

    fun getMessageData(messageCode: Int): MutableLiveData<Resource<MessageResponse>> {
        return repository.getMessage(messageCode)
    }

    fun updateProductCart(): LiveData<Resource<JsonObject>> {
        // The whole product list is rebuilt from the cart each time, so every line's current qty
        // and remark is sent, not just edited ones. An empty cart sends an empty list.
        updateProductCartReq.productCarts = cart.productInfo.map {
            ProductCart(
                it.trnCartId,
                it.productId,
                it.qty,
                it.skuId,
                it.buyerRemark,
                it.unpairedVariantValues
            )
        }
        return repository.updateProductCart(updateProductCartReq)
    }

}
