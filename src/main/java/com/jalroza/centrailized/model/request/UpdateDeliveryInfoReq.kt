/*
 * Groups address, city, township, remark and user id with product carts; ids default to zero.
 */
package com.jalroza.centrailized.model.request

data class UpdateDeliveryInfoReq(
    var address: String = "",
    var cityId: Int = 0,
    var productCarts: List<ProductCart> = listOf(),
    var remark: String = "",
    var townshipId: Int = 0,
    var userId: Int = 0
)
