/*
 * Carries an order id, a delivery service status id and a sending note.
 */
package com.jalroza.orderdetail.data.model

data class DeliveryStatusUpdate(
    var orderId: Int = 0,
    var deliveryServiceStatusId : Int = 0,
    var sendingNote : String = "",
) {
}
