/*
 * Carries one product's name, original and promote prices, promote percent, category id and url,
 * plus changeable flags and counts.
 */
package com.jalroza.centrailized.model.response

/**
 * Only the first seven properties lack defaults; equality and hashCode also cover the mutable
 * vars.
 */
data class ProductByRelatedCategory(
    val name: String,
    val originalPrice: Double,
    val productCategoryId: Int,
    val productId: Int,
    val promotePercent: Int,
    val promotePrice: Double,
    val url: String,
    var isFav: Boolean = false,
    var totalWishList : Int = 0,
    var totalOrder : Int = 0,
    var isGetOne: Boolean = false,
    var skuValueSize: Int = 0,
    var leftQtyForFirstSkuValue: Int = 0,
    var firstSkuValue: String= "",
    var firstSkuId: Int= 0,
    var isState: Int = 0,
    var hasFromToPrice: Boolean = false,
    var fromPrice: Int = 0,
    var toPrice: Int = 0,
    val promotionStartDate: String? = null,
    val promotionEndDate: String? = null
)
