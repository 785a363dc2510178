/*
 * Product entry with subcategory, url and prices; name, ids and prices are fixed once built.
 */
package com.jalroza.centrailized.model.response

/**
 * Trailing fields have defaults: favourite false, price range zero and promotion dates null when
 * absent.
 */
data class LandingProductCategory(
    val name: String,
    val originalPrice: Double,
    val productId: Int,
    val promotePercent: Int,
    val promotePrice: Double,
    val subCategoryId: Int,
    val subCategoryName: String,
    val url: String,
    var IsFav: Boolean = false,
    var hasFromToPrice: Boolean = false,
    var fromPrice: Int = 0,
    var toPrice: Int = 0,
    val promotionStartDate: String? = null,
    val promotionEndDate: String? = null
)
