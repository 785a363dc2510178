/*
 * Immutable request of product, variant, value and selected-variant ids, each defaulting to zero.
 */
package com.jalroza.centrailized.model.request

data class CheckQtyRequestVO(
    val productId: Int = 0,
    val variantId: Int = 0,
    val valueId: Int = 0,
    val selectedVariantId: Int = 0,
    val selectedVariantValueId: Int = 0
)
