/*
 * Carries one wish-list product entry with its prices, promotion, favourite flag and first SKU
 * details; several fields are var with default values of zero, false or empty.
 */
package com.jalroza.centrailized.model.response

/**
 * As a data class, its equality, hashing and copy cover every constructor property, including the
 * var fields.
 */
data class WishListItemResponse (
    val fromPrice: Double,
    val hasFromToPrice: Boolean,
    val isFav: Boolean,
    var isGetOne: Boolean = false,
    val name: String,
    val promoteType: String = "",
    val originalPrice: Double,
    val productId: Int,
    val promotePercent: Int,
    val promotePrice: Double,
    val toPrice: Double,
    val url: String,
    val whishListDate: String,
    var totalWishList: Int = 0,
    var totalOrder: Int = 0,
    var skuValueSize: Int = 0,
    var leftQtyForFirstSkuValue: Int = 0,
    var firstSkuValue: String = "",
    var firstSkuId: Int = 0,
)
