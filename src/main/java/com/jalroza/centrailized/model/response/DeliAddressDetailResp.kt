/*
 * Holds one delivery address as read-only values, and every field must be passed in because none
 * has a default.
 */
package com.jalroza.centrailized.model.response

data class DeliAddressDetailResp(
    val address: String,
    val cityId: Int,
    val cityName: String,
    val id: Int,
    val labelName: String,
    val landmark: String,
    val townshipId: Int,
    val townshipName: String
)
