/*
 * Mutable request holding product, quantity, SKU, buyer remark and unpaired variant values, with
 * zero or empty defaults.
 */
package com.jalroza.centrailized.model.request

data class AddToCartRequestData(
    var productId: Int = 0,
    var qty: Int = 0,
    var skuId: Int = 0,
    var buyerRemark: String = "",
    var unpairedVariantValues: String = ""
)
