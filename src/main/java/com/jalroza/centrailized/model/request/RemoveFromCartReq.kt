/*
 * Identifies a cart, product and SKU by ids, each defaulting to zero.
 */
package com.jalroza.centrailized.model.request

data class RemoveFromCartReq(
    var trnCartId: Int = 0,
    var productId: Int = 0,
    var skuId: Int = 0
)
