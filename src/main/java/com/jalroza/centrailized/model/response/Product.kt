/*
 * Holds one product's price, promotion, stock and SKU figures as a plain data class with no logic.
 */
package com.jalroza.centrailized.model.response

/**
 * Every parameter has a default, so Product() builds an empty instance. equals, hashCode and copy
 * cover all 23 properties. Only promoteType and the two nullable promotion dates are read-only.
 */
data class Product(
    var createdDate: String = "",
    var id: Int = 0,
    var name: String = "",
    var orderCount: Int = 0,
    var originalPrice: Double = 0.toDouble(),
    var promotePercent: Int = 0,
    var promotePrice: Double = 0.toDouble(),
    val promoteType: String = "",
    var qty: Int = 0,
    var url: String = "",
    var isFav: Boolean = false,
    var isGetOne: Boolean = false,
    var totalWishList: Int = 0,
    var totalOrder: Int = 0,
    var skuValueSize : Int = 0,
    var leftQtyForFirstSkuValue: Int = 0,
    var firstSkuValue: String = "",
    var firstSkuId: Int = 0,
    var hasFromToPrice: Boolean = false,
    var fromPrice: Int  = 0,
    var toPrice: Int = 0,
    val promotionStartDate: String? = null,
    val promotionEndDate: String? = null
)
