/*
 * Holds the cart, delivery and payment choices that the cart and checkout screens share, and turns
 * them into network requests. Screens fill its public fields and flags (the loaded cart, the
 * chosen delivery services, gateway, bank, receipt images, points and discounts) before calling
 * createOrder, which copies them into the one reused orderReqV2 and posts it. Each network method
 * builds a call on repository.mypetApiSecond or hands off to the repository, and returns the
 * LiveData at once, so results arrive later as Resource values. Many getters, setters and aliases
 * expose the same state under other names, and some of them share one object.
 */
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
import com.jalroza.centrailized.model.response.DeliverySerivceTime
import com.jalroza.centrailized.model.response.DeliverySlotResponseData
import com.jalroza.centrailized.model.response.MessageResponse
import com.jalroza.centrailized.model.response.OtpLimitationResponse
import com.jalroza.centrailized.model.response.PostOrderResponse
import com.jalroza.centrailized.model.response.Town
import com.jalroza.centrailized.network.Resource

class CartCheckoutViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The only ShopRepository of this view model: cartRepository, shopRepository and getRepository
     * all give this same instance, since each is a val or a getter set from it.
     */
    @JvmField
    val repository = ShopRepository(application)
    @JvmField
    val cartRepository = repository

    @JvmField
    var cart = CartResponseData()
    @JvmField
    var page = 24
    @JvmField
    var q = ""
    /**
     * Has no storage of its own: reads and writes go to minAmount, which starts at 10.0. So
     * createOrder's minPrice == 0.0 test sees whatever minAmount holds.
     */
    var minPrice: Double
        get() = minAmount
        set(value) { minAmount = value }
    @JvmField
    var minAmount = 10.0
    @JvmField
    var pageIndex = 1
    @JvmField
    var otpLimitationResponse = OtpLimitationResponse()
    @JvmField
    var cityName = ""
    @JvmField
    var townshipName = ""
    @JvmField
    var deliveryAddresses: List<DeliveryAddressResp> = ArrayList()
    @JvmField
    var mainDelivery = CartResponseData.MainDeliveryService()
    @JvmField
    var secondaryDelivery = CartResponseData.MainDeliveryService()
    @JvmField
    var useMainDelivery = true
    @JvmField
    var changeAddressReq = ChangeAddressData()
    @JvmField
    var productInfos: List<CartResponseData.ProductInfo> = ArrayList()
    @JvmField
    var selectedProducts: List<CartResponseData.ProductInfo> = ArrayList()
    @JvmField
    var deliverySlot = DeliverySlotResponseData()
    @JvmField
    var banks: List<BankResponse> = ArrayList()
    @JvmField
    var updateDeliveryInfoReq = UpdateDeliveryInfoReq()
    /**
     * deliveryDateTimeReq below starts as this same object, so field edits made through either
     * name are shared. Once a new object is assigned to one of them, the two names no longer share
     * anything.
     */
    @JvmField
    var updateDeliveryDateTimeReq = UpdateDeliveryDateTimeReq()
    // The names the delivery address and date screens use.
    @JvmField
    var deliveryDateTimeReq = updateDeliveryDateTimeReq
    @JvmField
    val shopRepository = repository
    @JvmField
    var selectedCity = City()
    @JvmField
    var updateProductCartReq = UpdateProductCartReq()
    @JvmField
    var orderReq = OrderReq()
    @JvmField
    var orderReqV2 = OrderReqV2()
    @JvmField
    var newPaymentService = CartResponseData.NewPaymentService()
    /**
     * Set together with paymentGateway by setPaymentGateway. createOrder reads only this field's
     * id, and only when none of the fixed payment paths applies.
     */
    @JvmField
    var paymentServiceGateWay = CartResponseData.PaymentServiceGateWay()
    // The gateway as the KBZPay order step reads it (set with paymentServiceGateWay).
    @JvmField var paymentGateway = CartResponseData.PaymentServiceGateWay()
    @JvmField
    var addressName = ""
    @JvmField
    var paymentPhoneNo = ""
    @JvmField
    var paymentRemark = ""
    @JvmField
    var communetRemark = ""
    /**
     * Any list stored here must be an ArrayList, because createOrder casts it to ArrayList when it
     * attaches the images. Both the default value and setApprovalImages meet this.
     */
    @JvmField
    var approvalImages: List<OrderReq.PaymentInfo.ApprovalImage> = ArrayList()

    /** The payment screens hand over the receipt images they encoded, as one list. */
    fun setApprovalImages(images: ArrayList<OrderReq.PaymentInfo.ApprovalImage>) {
        // Keeps the caller's list object itself rather than a copy, so later changes to that list
        // reach the next order.
        approvalImages = images
    }
    @JvmField
    var selectedBank = BankResponse()
    @JvmField
    var city = City()
    @JvmField
    var selectedTown = Town()
    @JvmField
    var cities: List<City> = ArrayList()
    @JvmField
    var townships = ArrayList<Town>()
    @JvmField
    var deliveryAddress = DeliveryAddressResp()
    @JvmField
    var workList = arrayListOf<String>()
    @JvmField
    var recentSearches = arrayListOf<String>()
    @JvmField
    var paymentToken = ""
    @JvmField
    var deliveryMethodType = listOf<Any>()
    @JvmField
    var paymentMethodType = listOf<DeliverySerivceTime>()
    @JvmField
    var orderHistory = arrayListOf<Any>()
    @JvmField
    var firstLoad = true
    @JvmField
    var phoneNo = ""
    @JvmField
    var deliveryRemark = ""
    @JvmField
    var orderNote = ""

    /**
     * memberPointEnabled and discountAvailable are sent as the order's two flags about shipping
     * fee and discount when buying with points.
     */
    @JvmField
    var memberPointEnabled = false
    @JvmField
    var discountAvailable = false
    @JvmField
    var shippingFeeEnabled = false
    @JvmField
    var freeDeliveryEnabled = false
    @JvmField
    var chargesForExtraWeight = false
    @JvmField
    var includeFromToPrice = false
    @JvmField
    var bankSelected = false
    @JvmField
    var useBenefit = false
    @JvmField
    var pointsEnabled = false
    @JvmField
    var approvalRequired = false
    @JvmField
    var cartLoaded = false
    @JvmField
    var addressValid = false
    @JvmField
    var cartEditable = false
    @JvmField
    var orderPlaced = false
    @JvmField
    var deliveryAllowed = false
    /**
     * Sent as the order's isFreeDelivery. The cart's own free-delivery data is not consulted.
     */
    @JvmField
    var freeDelivery = false

    @JvmField
    var memberpoint = 0
    @JvmField
    var pointPr = 0
    @JvmField
    var shippingFee = 0
    @JvmField
    var pointRateLimit = 0
    @JvmField
    var memberPointAmount = 0
    @JvmField
    var memberPointPercentage = 0
    @JvmField
    var memberPointShippingOff = 0
    @JvmField
    var paymentType = 0
    @JvmField
    var totalPoints = 0
    /**
     * Added on top of whichever base fee createOrder picks. For example, a base fee of 3000 with
     * 500 here gives a deliveryFee of 3500.
     */
    @JvmField
    var extraDeliveryFee = 0
    /**
     * pointsUsed is sent as the order's point, and netPoints below as its pointRate.
     */
    @JvmField
    var pointsUsed = 0
    @JvmField
    var netPoints = 0
    /**
     * discountPercent and discountAmount are sent as the order's percentage discount and
     * shipping-fee amount-off, in place of the cart's own values for those two.
     */
    @JvmField
    var discountPercent = 0
    @JvmField
    var discountAmount = 0

    @JvmField
    var extraWeightFee = 0.0
    @JvmField
    var benefitAmount = 0.0
    @JvmField
    var totalAmount = 0.0
    @JvmField
    var netAmount = 0.0
    @JvmField
    var deliveryFeeRate = 0.0
    @JvmField
    var benefitTotal = 0.0

    /**
     * Starts a status check for the given transaction on the second API and returns the LiveData
     * that the callback fills. Each call makes a new LiveData, so observers must attach to the one
     * returned.
     */
    fun checkKbzPay(transactionID: String): MutableLiveData<Resource<CheckKBZPayResponse>> {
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
        // Without member points, the three member-point discounts are zeroed on the cart object
        // itself. This happens before any copying, and the cart keeps these zeros after the call.
        if (!cart.isMemberpoint) {
            cart.memberPointAmountOffDiscount = 0.0
            cart.memberPointPercentageDiscount = 0.0
            cart.memberPointShippingFeeAmountOff = 0.0
        }
        // Totals are copied as the cart reports them. Nothing here recomputes them from the
        // products, points or fees.
        orderReqV2.totalAmt = cart.totalAmt
        orderReqV2.netAmt = cart.netAmt
        // When delivery is shown and the main service is not used, cities 260 and 140 get no new
        // fee from the cart: they take the chosen other option service's fee.
        if (cart.isShowDelivery) {
            if (useMainDelivery)
                // For example, a main service fee of 2000 with no extra fee gives a deliveryFee of
                // 2000.
                orderReqV2.deliveryFee = mainDelivery.deliveryFee + extraDeliveryFee
            else if (cart.deliveryInfo.cityId != 260 && cart.deliveryInfo.cityId != 140)
                orderReqV2.deliveryFee = cart.deliveryFee + extraDeliveryFee
            else
                orderReqV2.deliveryFee = secondaryDelivery.deliveryFee + extraDeliveryFee
        } else {
            // When delivery is not shown, the cart's own fee is used, whichever service is
            // selected.
            orderReqV2.deliveryFee = cart.deliveryFee + extraDeliveryFee
        }
        // The product list is rebuilt on every call from the cart lines, with the same price, ids,
        // quantity, remark and unpaired variant values. An empty cart gives an empty list.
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
        // toInt truncates. For example, an amount-off of 150.75 is sent as 150. The benefit totals
        // below are truncated in the same way.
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
        // Fills the delivery info of the reused request in place, so every field set here
        // overwrites what a previous call left.
        orderReqV2.deliveryInfo.apply {
            address = cart.deliveryInfo.address
            cityId = cart.deliveryInfo.cityId
            deliveryDate = "2021-01-11T10:41:48.054Z"
            name = cart.deliveryInfo.name
            phoNo = cart.deliveryInfo.phoNo
            remark = cart.deliveryInfo.remark
            // A null or empty landmark is sent as "", so this field is never null.
            landMark = if (cart.deliveryInfo.landmark.isNullOrEmpty()) {
                ""
            } else {
                cart.deliveryInfo.landmark
            }
            townshipId = cart.deliveryInfo.townshipId
        }
        // selectedDeliveryInfo is filled from the main service, or from the other option service
        // when that one is chosen. Times are the estimated day numbers as text, e.g. 2 becomes
        // "2".
        orderReqV2.deliveryInfo.apply {
            if (useMainDelivery) {
                fromTime = mainDelivery.fromEstDeliveryDay.toString()
                toTime = mainDelivery.toEstDeliveryDay.toString()
                // Both branches pass the same empty text and true in the same positions. Only the
                // service object the values come from differs.
                selectedDeliveryInfo = OrderReq.SelectedDeliveryInfo(
                    mainDelivery.deliveryFee.toDouble(), "", mainDelivery.deliveryServiceId,
                    mainDelivery.deliveryServiceName, mainDelivery.contactPh,
                    mainDelivery.fromEstDeliveryDay, mainDelivery.id,
                    true, mainDelivery.imgPath,
                    mainDelivery.toEstDeliveryDay
                )
            } else {
                // In this branch the times come from the cart's delivery info, while
                // selectedDeliveryInfo is built from secondaryDelivery.
                fromTime = cart.deliveryInfo.fromEstDeliveryDay.toString()
                toTime = cart.deliveryInfo.toEstDeliveryDay.toString()
                selectedDeliveryInfo = OrderReq.SelectedDeliveryInfo(
                    secondaryDelivery.deliveryFee.toDouble(), "", secondaryDelivery.deliveryServiceId,
                    secondaryDelivery.deliveryServiceName, secondaryDelivery.contactPh,
                    secondaryDelivery.fromEstDeliveryDay, secondaryDelivery.id,
                    true, secondaryDelivery.imgPath,
                    secondaryDelivery.toEstDeliveryDay
                )
            }
        }
        // Orders containing a from-to-price product carry no payment info at all. The else branch
        // needs paymentInfo to be non-null. This branch leaves it null on the same reused
        // orderReqV2, so the else branch first gives it a new one.
        if (cart.isIncludeFromToPriceProduct) {
            orderReqV2.isIncludeFromToPriceProduct = cart.isIncludeFromToPriceProduct
            orderReqV2.paymentInfo = null
        } else {
            orderReqV2.isIncludeFromToPriceProduct = cart.isIncludeFromToPriceProduct
            if (orderReqV2.paymentInfo == null) orderReqV2.paymentInfo = OrderReqV2.PaymentInfoV2()
            orderReqV2.paymentInfo!!.apply {
                // The bank id does not depend on the service path chosen below: it is 0 unless
                // bankPayment is set.
                bankId = if (bankPayment) selectedBank.id else 0
                var serviceid = 0
                // Checks run in order, and the first match wins: minPrice of zero, then
                // waveScreenImage, kbzPay and waveOutLet. For example, with both kbzPay and
                // waveOutLet true, the id is 7. Every fixed path sends an empty image list.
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
                    // Only this fallback path sends the receipt images and the chosen gateway's
                    // id.
                    approvalImage = approvalImages as ArrayList<OrderReq.PaymentInfo.ApprovalImage>
                    serviceid = paymentServiceGateWay.id
                }
                paymentServiceId = serviceid

                // fixed payment services use the delivery contact number
                phoNo = if (waveScreenImage || kbzPay || waveOutLet || minPrice == 0.0)
                    cart.deliveryInfo.phoNo
                else paymentPhoneNo

                // The remark is paymentRemark on every path, including the fixed ones.
                remark = paymentRemark
            }
        }

        Log.i(
            "ASDFADFADA", "createOrderAPICall V2: " +
                    orderReqV2
        )
        // The network call uses the same reused orderReqV2 that every createOrder call fills.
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
        // The request constructor takes the cart item id first, then the product and sku ids,
        // which differs from this method's parameter order.
        var req = RemoveFromCartReq(trnCartItemId, productId, skuId)
        val call = repository.mypetApiSecond.removeFromCart(req)
        val networkCall = ApiCalls.newCallback(call, "call")
        ApiCalls.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        return networkCall.result
    }

    /**
     * Loads the cart for Session.cartParam but does not store it in cart. Since createOrder and
     * updateProductCart read cart, the caller must assign the loaded data there first.
     * getCartResult starts a new load the same way.
     */
    fun loadCart(): MutableLiveData<Resource<CartResponseData>> {
        val call = repository.mypetApiSecond.getCartByVersion(Session.cartParam)
        val networkCall = ApiCalls.newCallback(call, "call")
        ApiCalls.enqueue(Resource.Companion, networkCall.result, call, networkCall)
        return networkCall.result
    }

    /** The status message of an order that was just placed or paid. */
    fun getMessage(orderId: Int): MutableLiveData<Resource<MessageResponse>> = getMessageData(orderId)

    /**
     * Delegates to the repository. getMessage and fetchOrder both pass an order id in as this
     * code.
     */
    fun getMessageData(messageCode: Int): MutableLiveData<Resource<MessageResponse>> {
        return repository.getMessage(messageCode)
    }

    // The name the order observers use: the message of a newly placed order.
    fun fetchOrder(orderId: Int) = getMessageData(orderId)

    /**
     * Rebuilds every line from cart.productInfo, so quantity or remark changes must be made on
     * those cart lines before calling. Each line carries its trnCartId so it maps back to its cart
     * row.
     */
    fun updateProductCart(): LiveData<Resource<JsonObject>> {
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

    @JvmField
    var selectedPaymentService = CartResponseData.NewPaymentService()
    @JvmField
    var pageSize = 0
    @JvmField
    var issueItems: List<CartResponseData.ProductInfo> = ArrayList()
    @JvmField
    var hasIssueItems = false
    @JvmField
    var pointValue = 0
    @JvmField
    var pointRate = 0
    @JvmField
    var benefitDiscountAmount = 0
    @JvmField
    var promoCode = ""
    @JvmField
    var deliveryDiscount = 0
    @JvmField
    var memberPointsEnabled = false
    @JvmField
    var pendingOrderId = 0
    @JvmField
    var skipTotalsUpdate = false
    @JvmField
    var hasDeliveryBenefit = false
    @JvmField
    var hasBenefits = false
    @JvmField
    var pointsBenefitCount = false
    @JvmField
    var selectedBankIndex = 0
    @JvmField
    var freeDeliveryReached = false
    @JvmField
    var remark = ""
    @JvmField
    var searchKeyword = ""

    fun getRepository() = repository
    @JvmField
    var userId = 0
    fun getPointsEnabled() = pointsEnabled
    fun setPointsEnabled(value: Boolean) { pointsEnabled = value }
    fun getChangeAddressData() = changeAddressReq
    fun getAddressList() = deliveryAddresses
    fun setDeliveryAddress(value: DeliveryAddressResp) { deliveryAddress = value }
    fun getCart() = cart
    fun getOrderReq() = orderReq
    fun getMainDelivery() = mainDelivery
    fun getSecondaryDelivery() = secondaryDelivery
    fun setSecondaryDelivery(value: CartResponseData.MainDeliveryService) { secondaryDelivery = value }
    fun getProductInfos() = productInfos
    // The unavailable list: the cart's quantity buttons read it under both names.
    fun setSelectedProducts(value: List<CartResponseData.ProductInfo>) { selectedProducts = value; issueItems = value }
    fun getExtraDeliveryFee() = extraDeliveryFee
    fun getUseMainDelivery() = useMainDelivery
    fun getUseBenefit() = useBenefit
    fun getPointsUsed() = pointsUsed
    fun getNetPoints() = netPoints
    fun getMemberPointEnabled() = memberPointEnabled
    fun getFreeDelivery() = freeDelivery
    fun getDiscountPercent() = discountPercent
    fun getDiscountAvailable() = discountAvailable
    fun getDiscountAmount() = discountAmount
    fun setPaymentRemark(value: String) { paymentRemark = value }
    fun setPageIndex(value: Int) { pageIndex = value }
    fun getPageSize() = pageSize
    fun setSelectedTown(value: Town) { selectedTown = value }

    /**
     * Keeps both gateway fields on one object. Assigning either field directly leaves the other
     * one stale, while createOrder reads paymentServiceGateWay.
     */
    fun setPaymentGateway(gateway: CartResponseData.PaymentServiceGateWay) {
        paymentServiceGateWay = gateway
        paymentGateway = gateway
    }

    // The name the payment choice listeners use.
    fun selectPaymentGateway(gateway: CartResponseData.PaymentServiceGateWay) = setPaymentGateway(gateway)

    // Payment is refused while this is set (the cart must be reloaded first).
    @JvmField
    var needsCartUpdate = false

    // Set for an order handed to the order-detail module as delivery type 6 instead of 1.
    @JvmField
    var deliveryFlag = false

    /**
     * useMainDelivery decides where createOrder takes the fee, the times and selectedDeliveryInfo
     * from. selectDeliveryService and applyDeliveryService do the same as this method.
     */
    fun selectMainDeliveryService(service: CartResponseData.MainDeliveryService) {
        mainDelivery = service
        useMainDelivery = true
    }

    /**
     * Clears useMainDelivery but leaves mainDelivery as it was, so selecting the main service
     * again later restores its earlier choice.
     */
    fun selectOtherOptionService(service: CartResponseData.MainDeliveryService) {
        secondaryDelivery = service
        useMainDelivery = false
    }

    fun selectDeliveryService(service: CartResponseData.MainDeliveryService) = selectMainDeliveryService(service)

    fun getCartResult() = loadCart()

    fun applyDeliveryService(service: CartResponseData.MainDeliveryService) = selectMainDeliveryService(service)

    // Delivery slot screen: the chosen date and times (sent by the date save listener), which
    // week tab is selected (true: the first, whose dates are in workList; false: the second,
    // recentSearches) and the slot times (paymentMethodType).
    @JvmField
    var deliveryDate = ""
    @JvmField
    var deliveryFromTime = ""
    @JvmField
    var deliveryToTime = ""
    @JvmField
    var termsAccepted = false

    // Totals cached for the cart screen; zeroed once an order is placed.
    @JvmField
    var cartTotal = 0.0
    @JvmField
    var deliveryFee = 0.0
    @JvmField
    var discount = 0.0
    @JvmField
    var itemCount = 0

    fun setDeliverySelectedDate(date: String) { deliveryDate = date }
    fun setDeliFromTime(time: String) { deliveryFromTime = time }
    fun setDeliToTime(time: String) { deliveryToTime = time }
    fun getTiketCheck() = termsAccepted
    fun getCategoryList() = paymentMethodType
    fun getSortOptionItem() = workList
    fun getRecentSearchItem() = recentSearches

    // The delivery date screen's slots (its OK button); FragmentObserver kind 7 shows them.
    fun fetchDeliveryData(): MutableLiveData<Resource<DeliverySlotResponseData>> = repository.getDeliverySlot()

}
