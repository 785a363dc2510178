/*
 * Holds a date and from/to time strings for the listed product carts.
 */
package com.jalroza.centrailized.model.request

data class UpdateDeliveryDateTimeReq(
    var deliveryDate: String = "",
    var deliveryFromTime: String = "",
    var deliveryToTime: String = "",
    var productCarts: List<ProductCart> = listOf()
)
