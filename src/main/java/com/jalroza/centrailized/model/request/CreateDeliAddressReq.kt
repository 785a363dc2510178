package com.jalroza.centrailized.model.request

/**
 * With every default in place, both ids start at 0 and text fields empty.
 */
data class CreateDeliAddressReq(
    var address: String = "",
    var cityId: Int = 0,
    var labelName: String = "",
    var landmark: String = "",
    var townshipId: Int = 0
)
