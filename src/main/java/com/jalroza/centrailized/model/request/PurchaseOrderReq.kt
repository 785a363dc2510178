/*
 * Holds a purchase order request as nested mutable data classes: the order amounts, the payment
 * details and the chosen delivery details. Every property has a default, so each class can be
 * built with no arguments and filled in field by field.
 */
package com.jalroza.centrailized.model.request

/**
 * The amounts are Doubles, and nothing here ties netAmt, deliveryFee and totalAmt together.
 */
data class PurchaseOrderReq(
    var deliveryFee: Double = 0.0,
    var netAmt: Double = 0.0,
    var orderId: Int = 0,
    var paymentInfo: PaymentInfo = PaymentInfo(),
    var platform: Int = 0,
    var totalAmt: Double = 0.0,
    var deliveryInfo: FinalApprovedDeliveryInfo = FinalApprovedDeliveryInfo()
){
    /**
     * remark is the only nullable property in the whole request, so it can hold null as well as
     * text.
     */
    data class PaymentInfo(
        var approvalImage: ApprovalImage = ApprovalImage(),
        var bankId: Int = 0,
        var paymentServiceId: Int = 0,
        var phoNo: String = "",
        var remark: String? = ""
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
    ){
        /**
         * Its deliveryFee is an Int, unlike the Double deliveryFee on the order itself.
         */
        data class SelectedDeliveryInfo(
            var id: Int = 0,
            var isMain: Boolean = false,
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
