/*
 * Describes one product matched by related tag, with its original and promoted prices, tag ids and
 * link, plus mutable display state such as favourite flag, order and wishlist counts and first SKU
 * details.
 */
package com.jalroza.centrailized.model.response

/**
 * Name, prices, ids, tags and url must be given, while the var fields start at zero, false or
 * empty and the promotion dates at null.
 */
data class ProductListByRelatedTagResponseItem(
    val name: String,
    val originalPrice: Double,
    val productId: Int,
    val promotePercent: Int,
    val promotePrice: Double,
    val tagId: List<Int>,
    var hasFromToPrice: Boolean = false,
    var fromPrice: Int = 0,
    var toPrice: Int = 0,
    val url: String,
    var totalWishList: Int = 0,
    var totalOrder: Int = 0,
    var isFav: Boolean = false,
    var isGetOne: Boolean = false,
    var skuValueSize: Int = 0,
    var leftQtyForFirstSkuValue: Int = 0,
    var firstSkuValue: String = "",
    var firstSkuId: Int = 0,
    var isState: Int = 0,
    val promotionStartDate: String? = null,
    val promotionEndDate: String? = null
)
