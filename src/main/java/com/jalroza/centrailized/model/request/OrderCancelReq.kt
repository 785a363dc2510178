/*
 * Wraps the id of an order to cancel; it is zero when not set.
 */
package com.jalroza.centrailized.model.request

data class OrderCancelReq(
    var orderId: Int=0
)
