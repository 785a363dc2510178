package com.jalroza.orderdetail.data.model

/**
 * All fields are mutable with defaults, so an instance can be built empty and filled in later.
 */
data class OrderStatusUpdate(
    var orderId: Int = 0,
    var orderStatusId: Int = 0,
    var takeNote: String = "",
    var sentNote: String = "",
) {
    /** The confirm screen's names: reason is the note taken, remark the note sent. */
    constructor(reason: String, remark: String, orderId: Int, orderStatusId: Int) :
        this(orderId, orderStatusId, reason, remark)
}
