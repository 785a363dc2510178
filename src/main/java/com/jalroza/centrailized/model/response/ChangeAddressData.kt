/*
 * Address change details for a user; every field is mutable with a default, so none is required.
 */
package com.jalroza.centrailized.model.response

data class ChangeAddressData(
        var address: String = "",
        var cityId: Int = 0,
        var townId: Int = 0,
        var userId: Int = 0,
        var applicationConfigId: Int = 0,
        var labelName: String = "",
        var landMark: String = ""
)
