/*
 * Mutable data holder for one town and its delivery service fields; defaults allow construction
 * without arguments.
 */
package com.jalroza.centrailized.model.response

data class TownListResponse(
    var cityId: Int = 0,
    var deliveryServiceId: Int = 0,
    var deliveryServiceTimeId: Int = 0,
    var deliveryTimeGap: String = "",
    var description: String = "",
    var fromEstDeliveryDay: Int = 0,
    var id: Int = 0,
    var name: String = "",
    var serviceAmount: Int = 0,
    var toEstDeliveryDay: Int = 0
)
