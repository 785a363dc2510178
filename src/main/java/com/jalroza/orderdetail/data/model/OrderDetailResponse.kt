/*
 * Holds the order-detail payload as mutable Kotlin data classes, and Gson fills them from JSON,
 * with the wire key "isActive" renamed to isAccountActive. Every property has a default, so an
 * order built with no arguments is complete, and any JSON key that is absent keeps that default.
 * The root object nests one class each for status, items, payments, delivery, weight and cancel
 * status. Payment and item entries nest further classes for slips, services, promotions, images
 * and SKUs. No class has behaviour beyond data-class equality, copying and the extra constructors,
 * so every total and flag is taken as sent.
 */
package com.jalroza.orderdetail.data.model

import com.google.gson.annotations.SerializedName

/**
 * Root of an order's details. Nullable properties such as sellerOrderConfirmRemark, pointRate,
 * isApprovedFinalPrice, weight and orderCancelStatus start as null, so callers must null-check
 * them. Collections and nested objects such as orderItem, paymentInfo, orderStatus and
 * deliveryInfo start as empty lists or default instances. paymentHistory is the exception among
 * the lists because it is nullable. previousOrderId and nextOrderId default to 0.
 */
data class OrderDetailResponse(
    var orderId: Int = 0,
    var initialTotalAmt: Double = 0.0,
    var deliFeeChargesOnOrderEditor: Boolean = true,
    var sellerOrderConfirmRemark: String? = null,
    var voucherNo: String = "",
    var unSeenCount: Int = 0,
    var orderDate: String = "",
    @SerializedName("isActive") var isAccountActive: Boolean = true,
    var isProductReward: Boolean = false,
    var totalPoint: Int = 0,
    val orderName: String? = "",
    var totalAmt: Double = 0.0,
    var deliveryFee: Int = 0,
    var discountPercent: Int = 0,
    var discountPrice: Double = 0.0,
    var handlingFee: Int = 0,
    var tax: Double = 0.0,
    var isSeller: Boolean = false,
    var netAmt: Double = 0.0,
    var isDeleted: Boolean = false,
    var userId: Int = 0,
    var userPhoneNo: String = "",
    var email: String? = null,
    var userUrl: String? = "",
    var userName: String = "",
    var buyerMessage: String = "",
    var cancelNote: String = "",
    var orderCancelBy: String? = null,
    var orderStatus: OrderStatus = OrderStatus(),
    var orderItem: ArrayList<OrderItem> = arrayListOf(),
    val newPaymentService: ArrayList<PreOrderDetail.NewPaymentService> = arrayListOf(),
    var paymentInfo: ArrayList<PaymentInfo> = arrayListOf(),
    var paymentHistory: ArrayList<PaymentInfo>? = arrayListOf(),
    var deliveryInfo: DeliveryInfo = DeliveryInfo(),
    var isClassOrder: Boolean = false,
    var isScoreOrder: Boolean = false,
    var isCertificateOrder: Boolean = false,
    var memberPointPercentageDiscount: Double = 0.0,
    var memberPointAmountOffDiscount: Double = 0.0,
    var isFreeDelivery: Boolean = false,
    var memberPointShippingFeeAmountOff: Int = 0,
    var benefitNetAmt: Double = 0.0,
    var benefitTotalAmt: Double = 0.0,
    var point: Int = 0,
    var pointRate: Int? = null,
    var isShippingFeeAvailabelForBuyingItemsWithPoint: Boolean = false,
    var isDiscountAvailabelForBuyingItemsWithPoint: Boolean = false,
    val takeNote: String = "",
    val sendingNote: String = "",
    val sentNote: String = "",
    var totalEarnPoint: Int = 0,
    var totalAmtForFreeDeli: Int = 0,
    var isApprovedFinalPrice: Boolean? =null,
    var weight: WeightOrderDetailVO? =null,
    var previousOrderId:Int =0,
    var nextOrderId:Int =0,

    var isChargesForExtraWeight: Boolean = true,
    val orderCancelStatus: OrderCancelStatus?= null,

    ) {
    /** The all-defaults constructor in the form decompiled Java calls it (defaults and masks; arguments unused). */
    constructor(vararg defaults: Any?) : this()


    // Pairs a numeric status id with its display name, and defaults to id 0 with an empty name.
    data class OrderStatus(
        var id: Int = 0,
        var name: String = ""
    )

    // One ordered product line with its base, promoted and range prices, quantity, SKU and reward
    // data. promoteFromPrice and promoteToPrice are nullable, yet they default to 0 rather than
    // null. promotionGetOne defaults to an empty PromotionGetOne instead of null. weight and the
    // promotion dates default to null.
    data class OrderItem(
        var id: Int = 0,
        var name: String = "",
        var originalPrice: Double = 0.0,
        var promotePrice: Double = 0.0,
        var promotePercent: Int = 0,
        var hasFromToPrice: Boolean = false,
        var fromPrice: Int = 0,
        var toPrice: Int = 0,
        var promoteFromPrice: Int? = 0,
        var promoteToPrice: Int? = 0,
        var amountOff: Int = 0,
        var skuId: Int = 0,
        var qty: Int = 0,
        var buyerUserId: String = "",
        var serverId: String = "",
        var skuValue: String = "",
        var url: String = "",
        var fixedAmount: Int = 0,
        var rewardPercent: Double = 0.0,
        var buyerRemark: String = "",
        var promoteFixedPrice: Int = 0,
        var orderName: String = "",
        var isGetOne: Boolean = false,
        var promotionGetOne: PromotionGetOne? = PromotionGetOne(),
        var sku: String = "",
        var weight: WeightVO? = null,
        val promotionStartDate: String? = null,
        val promotionEndDate: String? = null
    )

    // One payment record. The second constructor maps a mask onto defaults. For example, mask 6
    // sets bits 2 and 4, so transactionDate and approveImg become "" whatever was passed, while
    // every other argument is used. Null strings still become "" through orEmpty, and null lists
    // or objects become new empty instances. remark and sellerRemark stay null when their bits
    // (32, 64) are clear, because they are nullable.
    data class PaymentInfo(
        var id: Int = 0,
        var transactionDate: String = "",
        var approveImg: String = "",
        var approvedImageList: ArrayList<PaymentSlipList> = arrayListOf(),
        var phoneNo: String = "",
        var remark: String? = "",
        var sellerRemark: String? = "",
        var approvedBy: String = "",
        var isApproved: Boolean = false,
        var paymentService: PaymentService = PaymentService(),
        var newPaymentService: List<PreOrderDetail.NewPaymentService> = arrayListOf(),
        var paymentStatus: PaymentStatus = PaymentStatus()
    ){
        /**
         * The form Java callers use: Kotlin's default-argument call with its mask (bit i set takes
         * parameter i's default) and an unused marker.
         */
        constructor(
            id: Int, transactionDate: String?, approveImg: String?, approvedImageList: ArrayList<PaymentSlipList>?,
            phoneNo: String?, remark: String?, sellerRemark: String?, approvedBy: String?, isApproved: Boolean,
            paymentService: PaymentService?, newPaymentService: List<PreOrderDetail.NewPaymentService>?,
            paymentStatus: PaymentStatus?, mask: Int, marker: Any?
        ) : this(
            if (mask and 1 != 0) 0 else id,
            if (mask and 2 != 0) "" else transactionDate.orEmpty(),
            if (mask and 4 != 0) "" else approveImg.orEmpty(),
            if (mask and 8 != 0 || approvedImageList == null) arrayListOf() else approvedImageList,
            if (mask and 16 != 0) "" else phoneNo.orEmpty(),
            if (mask and 32 != 0) "" else remark,
            if (mask and 64 != 0) "" else sellerRemark,
            if (mask and 128 != 0) "" else approvedBy.orEmpty(),
            if (mask and 256 != 0) false else isApproved,
            if (mask and 512 != 0 || paymentService == null) PaymentService() else paymentService,
            if (mask and 1024 != 0 || newPaymentService == null) arrayListOf() else newPaymentService,
            if (mask and 2048 != 0 || paymentStatus == null) PaymentStatus() else paymentStatus
        )

        // One approved payment-slip image URL. A PaymentInfo holds these in approvedImageList,
        // which starts empty.
        data class PaymentSlipList(
            var approvedImgUrl: String = ""
        )

        // The service a payment went through. Only bankName is nullable, while name and imgPath
        // default to empty strings.
        data class PaymentService(
            var name: String = "",
            var bankName: String? = "",
            var imgPath: String = ""
        )

        // A payment's status as id and name, defaulting to 0 and an empty string.
        data class PaymentStatus(
            var id: Int = 0,
            var name: String = ""
        )
    }

    // Where and to whom the order is delivered. City and township are each kept as both an id and
    // a name. deliveryServiceId is stored apart from deliveryService.id, and nothing here keeps
    // those pairs in step.
    data class DeliveryInfo(
        var address: String = "",
        var cityId: Int = 0,
        var cityName: String = "",
        var deliveryDate: String = "",
        var deliveryService: DeliveryServiceX = DeliveryServiceX(),
        var deliveryServiceId: Int = 0,
        var name: String = "",
        var phNo: String = "",
        var landMark: String = "",
        var remark: String? = "",
        var townshipId: Int = 0,
        var townshipName: String = ""
    )

    // Weight-based fee data for the whole order. Every field defaults to null, so a missing value
    // can be told apart from a zero.
    data class WeightOrderDetailVO(
        var totalWeight: Double? =null,
        var finalWeightFee: Double? = null,
        var weightLimit: Double? = null,
        var feePerUnit: Int? = null
    ) {
        /** The all-defaults constructor in the form decompiled Java calls it (defaults and masks; arguments unused). */
        constructor(vararg defaults: Any?) : this()
    }

    // Read-only cancel status of id and name. The parent holds it as nullable with a null default,
    // so an order without one carries null.
    data class OrderCancelStatus(
        val id: Int = 0,
        val name: String = "",
    )

    // The delivery service chosen for the order, with an estimated delivery window from
    // fromEstDeliveryDay to toEstDeliveryDay. Its serviceAmount is a Double, while the parent's
    // deliveryFee is an Int.
    data class DeliveryServiceX(
        var fromEstDeliveryDay: Int = 0,
        var id: Int = 0,
        var imgPath: String? = "",
        var name: String? = "",
        var phNo: String? = "",
        var serviceAmount: Double = 0.0,
        var toEstDeliveryDay: Int = 0
    )

    // An id, name and fee triple, with the fee held as a Double.
    data class OrderMarkInfo(
        var id: Int = 0,
        var name: String = "",
        var fee: Double = 0.0,
    )

    // Same id, name and Double fee shape as OrderMarkInfo, kept as its own type.
    data class OrderCertificateInfo(
        var id: Int = 0,
        var name: String = "",
        var fee: Double = 0.0,
    )

    // Class entry with an Int fee, unlike the Double fees of the two types above, plus a
    // blog-access flag and an address.
    data class OrderClassInfo(
        var id: Int = 0,
        var name: String = "",
        var fee: Int = 0,
        var blogAccess: Boolean = false,
        var classAddress: String = "",
    )

    // The free product a get-one promotion adds to an item. It carries its own product id, price,
    // image list, SKU and active flag. The list and the SKU start as empty instances.
    data class PromotionGetOne(
        var productId: Int = 0,
        var getOneProductId: Int = 0,
        var getOneProductName: String = "",
        var getOneDescription: String = "",
        var getOneOriginalPrice: Double = 0.0,
        var getOneProductImage: ArrayList<GetOneProductImage> = arrayListOf(),
        var skuId: Int = 0,
        var isActive: Boolean = false,
        var getProductDetailSkuValueForGetOne: SkuDetail = SkuDetail(),
        var url: String = ""
    ) {
        /**
         * One image of the get-one product, with full and thumbnail URLs and public ids, a
         * main-image flag and seqNo for ordering.
         */
        data class GetOneProductImage(
            var id: Int = 0,
            var publicId: Int = 0,
            var url: String = "",
            var thumbnailPublicId: Int = 0,
            var thumbnailUrl: String = "",
            var isMain: Boolean = false,
            var productId: Int = 0,
            var seqNo: Int = 0
        )

        /**
         * The SKU id and value picked for the get-one product.
         */
        data class SkuDetail(
            var skuId: Int = 0,
            var value: String = ""
        )

    }

    // An item's weight. amount defaults to 0.0, while symbol and weightId default to null.
    data class WeightVO(
        var amount: Double? = 0.0,
        var symbol: String? = null,
        var weightId: Int? = null

    )

}
