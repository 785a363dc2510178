/*
 * Carries one ordered product line with its SKU, prices, quantity and reward percent.
 */
package com.jalroza.centrailized.model.response

/**
 * The last four properties are var with defaults, so callers may omit them and set them later.
 */
data class OrderItem(
    val id: Int,
    val name: String,
    val originalPrice: Double,
    val promotePercent: Int,
    val promotePrice: Double,
    val qty: Int,
    val skuId: Int,
    val sku: String,
    val skuValue: String,
    val url: String,
    val rewardPercent: Double,
    var isGetOne: Boolean = false,
    var promotionGetOne: PromotionGetOne = PromotionGetOne(),
    var weight: WeightVO? = null,
    var buyerRemark: String = ""
)
