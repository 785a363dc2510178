/*
 * Holds mutable delivery details with empty or zero defaults, so an instance can be built with no
 * arguments.
 */
package com.jalroza.centrailized.model.response

/**
 * deliveryService defaults to a new DeliveryServiceX() for each instance, and deliveryServiceId is
 * a separate field that nothing here keeps in step with it.
 */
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
    var remark: String = "",
    var townshipId: Int = 0,
    var townshipName: String = ""
)
