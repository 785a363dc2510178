/*
 * Bundles delivery time options, occupied entries, two date strings and two week objects; every
 * property has a default.
 */
package com.jalroza.centrailized.model.response

data class DeliverySlotResponseData(
    var deliverySerivceTimeList: List<DeliverySerivceTime> = listOf(),
    var occupiedList: List<Occupied> = listOf(),
    var selectedDate: String = "",
    var userSelectedDeliveryDate: String = "",
    var weekOne: WeekOne = WeekOne(),
    var weekTwo: WeekTwo = WeekTwo()
)
