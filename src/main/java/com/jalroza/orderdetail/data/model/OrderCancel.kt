/*
 * Pairs an order ID with a cancel note, defaulting to zero and empty.
 */
package com.jalroza.orderdetail.data.model

data class OrderCancel (
    var orderId:Int = 0,
    var  cancelNote : String = ""
)
