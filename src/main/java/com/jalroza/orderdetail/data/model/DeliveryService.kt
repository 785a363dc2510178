/*
 * Delivery service details; every field defaults to zero or an empty string.
 */
package com.jalroza.orderdetail.data.model

data class DeliveryService(
    var id : Int = 0,
    var name : String = "",
    var imgPath : String = "",
    var phone : String = "",
    var fee : Int = 0,
) {
}
