/*
 * Wraps a list of product carts, empty by default, in one object.
 */
package com.jalroza.centrailized.model.request

data class UpdateProductCartReq(
    var productCarts: List<ProductCart> = listOf()
)
