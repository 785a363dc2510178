/*
 * Holds one delivery address in mutable fields that default to empty text, zero or false, so an
 * instance can be built with no arguments and filled in later.
 */
package com.jalroza.centrailized.model.response

data class DeliveryAddressResp(
    var address: String = "",
    var cityId: Int = 0,
    var cityName: String = "",
    var id: Int = 0,
    var labelName: String = "",
    var landmark: String = "",
    var selected:Boolean = false,
    var townshipId: Int = 0,
    var townshipName: String = ""
)
