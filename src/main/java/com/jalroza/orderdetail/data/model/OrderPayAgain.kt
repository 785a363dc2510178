/*
 * A mutable holder of approval images, three IDs, a phone number and a remark, all defaulting to
 * empty or zero.
 */
package com.jalroza.orderdetail.data.model

data class OrderPayAgain (
    var approvalImage : ArrayList<ApprovalImage>  = ArrayList(),
    var bankId : Int = 0,
    var orderId : Int = 0,
    var paymentServiceId : Int = 0,
    var phoNo : String = "",
    var remark :String = ""
)
