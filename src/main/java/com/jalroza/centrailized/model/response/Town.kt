/*
 * Holds one town's delivery terms: its city and delivery service ids, a service fee and an
 * estimated delivery day range.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property is a mutable var with a zero or empty default, so the class can be built with no
 * arguments.
 */
data class Town(
    var cityId: Int = 0,
    var deliveryServiceId: Int = 0,
    var deliveryServiceTimeId: Int = 0,
    var description: String = "",
    var fromEstDeliveryDay: Int = 0,
    var id: Int = 0,
    var name: String = "",
    var serviceAmount: Double = 0.0,
    var toEstDeliveryDay: Int = 0
) {
    /** The Java callers' all-defaults call (Kotlin's default mask form). */
    constructor(cityId: Int, deliveryServiceId: Int, deliveryServiceTimeId: Int, description: String?, fromEstDeliveryDay: Int, id: Int, name: String?, serviceAmount: Double, toEstDeliveryDay: Int, defaultsMask: Int, marker: Any?) : this()
}
