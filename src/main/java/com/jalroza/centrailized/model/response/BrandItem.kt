/*
 * Product entry holding pricing, promotion and first-SKU data; every property has a default, and
 * only the promotion dates can be null.
 */
package com.jalroza.centrailized.model.response

/**
 * Name, price and promotion fields are read-only, while counts, flags, SKU and from/to price
 * fields are var and can change after construction.
 */
data class BrandItem(
    val createdDate: String = "",
    val name: String = "",
    val originalPrice: Double = 0.0,
    val productId: Int = 0,
    val promotePercent: Int = 0,
    val promotePrice: Double = 0.0,
    val promoteType: String = "",
    val url: String = "",
    var totalWishList: Int = 0,
    var totalOrder: Int = 0,
    var isFav: Boolean = false,
    var isGetOne: Boolean = false,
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
