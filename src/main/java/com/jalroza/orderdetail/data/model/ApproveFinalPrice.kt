package com.jalroza.orderdetail.data.model

/**
 * Every property has a default, so an empty instance can be built and filled in field by field;
 * weight is the only one left null when unset. Equality compares the whole nested tree.
 */
data class ApproveFinalPrice(
    var orderDetailList: ArrayList<OrderDetailList> = ArrayList(),
    var orderId: Int = 0,
    var sellerOrderConfirmRemark: String = "",
    var deliveryFee: Int = 0,
    var deliveryInfo: FinalApprovedDeliveryInfo = FinalApprovedDeliveryInfo(),
    var memberPointPercentageDiscount: Int = 0,
    var memberPointAmountOffDiscount: Int = 0,
    var memberPointShippingFeeAmountOff: Int = 0,
    var isFreeDelivery: Boolean = false,
    var benefitTotalAmt: Int = 0,
    var benefitNetAmt: Int = 0,
    var platform: Int = 0,
    var isDiscountAvailabelForPromotionsItems: Boolean = false,
    var isShippingFeeAvailabelForPromotionsItems: Boolean = false,
    var isDiscountAvailabelForBuyingItemsWithPoint: Boolean = false,
    var isShippingFeeAvailabelForBuyingItemsWithPoint: Boolean = false,
    var deliFeeChargesOnOrderEditor: Boolean = false,
    var point: Int = 0,
    var pointRate: Int = 0,
    var isApprovedFinalPrice: Boolean = false,
    var weight: OrderDetailResponse.WeightOrderDetailVO? = null
) {

    /**
     * Every field is nullable yet defaults to 0, so readers must handle both null and zero.
     */
    data class OrderDetailList(
        var finalPrice: Int? = 0,
        var productId: Int? = 0,
        var qty: Int? = 0,
        var skuId: Int? = 0
    )

    data class FinalApprovedDeliveryInfo(
        var name: String = "",
        var cityId: Int = 0,
        var townshipId: Int = 0,
        var phoNo: String = "",
        var address: String = "",
        var landMark: String = "",
        var remark: String = "",
        var deliveryDate: String = "2022-05-16T09:42:11.403Z",
        var fromTime: String = "",
        var toTime: String = "",
        var selectedDeliveryInfo: SelectedDeliveryInfo = SelectedDeliveryInfo()
    ) {
        /**
         * isMain defaults to true, unlike the other flags, so a freshly built entry counts as the
         * main one unless set otherwise.
         */
        data class SelectedDeliveryInfo(
            var id: Int = 0,
            var isMain: Boolean = true,
            var deliveryServiceId: Int = 0,
            var deliveryServiceName: String = "",
            var deliveryServiceEmail: String = "",
            var deliveryServicePhno: String = "",
            var logoPath: String = "",
            var deliveryFee: Int = 0,
            var fromEstDeliveryDay: Int = 0,
            var toEstDeliveryDay: Int = 0
        )
    }
}
