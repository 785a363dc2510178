/*
 * Request model for one cart line, holding product, SKU, quantity and remarks, each defaulting to
 * zero or empty.
 */
package com.jalroza.centrailized.model.request

data class ProductCart (
     var trnCartId: Int = 0,
     var productId: Int = 0,
     var qty: Int = 0,
     var skuId: Int = 0,
     var buyerRemark: String = "",
     var unpairedVariantValues: String = ""
)
