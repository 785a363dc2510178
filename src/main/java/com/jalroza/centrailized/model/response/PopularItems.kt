/*
 * Holds one item with its prices, promotion fields and first SKU details; the seven properties
 * without defaults must be passed on creation, while the rest take defaults.
 */
package com.jalroza.centrailized.model.response

/**
 * Mutable var properties such as isFav still count in the generated equals and hashCode, so
 * changing them changes equality.
 */
data class PopularItems(
    val orderCount: Int,
    val name: String,
    val originalPrice: Int,
    val id: Int,
    val promotePercent: Int,
    val promotePrice: Int,
    val promoteType: String = "",
    val url: String,
    var isFav: Boolean = false,
    var isGetOne: Boolean = false,
    var totalWishList: Int = 0,
    var totalOrder: Int = 0,
    var skuValueSize: Int = 0,
    var leftQtyForFirstSkuValue: Int = 0,
    var firstSkuValue: String = "",
    var firstSkuId: Int = 0,
    var isState: Int = 0,
    var hasFromToPrice: Boolean = false,
    var fromPrice: Int = 0,
    var toPrice: Int = 0,
    val promotionStartDate: String? = null,
    val promotionEndDate: String? = null
)
