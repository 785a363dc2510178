/*
 * Pairs a delivery address id (default 0) with a list of product carts (default empty).
 */
package com.jalroza.centrailized.model.request

data class ConfirmAddressReq(
    var deliveryAddressId: Int = 0,
    var productCarts: List<ProductCart> = listOf()
)
