/*
 * Bundles product, variant, SKU, quantity, status code and URL values into one mutable data class.
 */
package com.jalroza.centrailized.model.response

/**
 * All parameters default to null, so an empty instance is valid and readers must null-check every
 * field.
 */
data class CheckQtyResponseVO (var productId : Int? = null ,
                               var variantId : Int? = null,
                               var variantValue : String? = null,
                               var valueId: Int? = null,
                               var skuId : Int? = null,
                               var qty : Int? = null,
                               var statusCode : Int?= null,
                               var url: String? = null
)
