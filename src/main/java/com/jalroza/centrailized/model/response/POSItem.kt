/*
 * Holds one point-of-sale line item with its product and SKU identifiers, quantity, and current
 * and original prices.
 */
package com.jalroza.centrailized.model.response

/**
 * Only isGetOne, promotionGetOne and weight are var, so they can be reassigned after construction;
 * data-class equality and copy include them.
 */
data class POSItem(
    val name: String,
    val price: Double,
    val productId: Int,
    val qty: Int,
    val sku: String,
    val skuId: Int,
    val originalPrice: Double,
    var isGetOne: Boolean = false,
    var promotionGetOne: PromotionGetOne = PromotionGetOne(),
    var weight: WeightVO? = null,
    val promotePercent: Double = 0.0
)
