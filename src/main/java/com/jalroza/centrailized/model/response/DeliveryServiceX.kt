/*
 * Holds one delivery service's details; every field defaults, allowing construction with no
 * arguments.
 */
package com.jalroza.centrailized.model.response

data class DeliveryServiceX(
    var fromEstDeliveryDay: Int = 0,
    var id: Int = 0,
    var imgPath: String = "",
    var name: String = "",
    var phNo: String = "",
    var serviceAmount: Double = 0.0,
    var toEstDeliveryDay: Int = 0,
)
