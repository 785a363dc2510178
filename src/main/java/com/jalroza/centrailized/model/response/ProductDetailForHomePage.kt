/*
 * Holds one product's home-page data: name, quantities, promotion figures and dates, and lists of
 * variants, SKU values and variant values.
 */
package com.jalroza.centrailized.model.response

/**
 * All thirteen properties have defaults, so a no-argument instance is valid; equality and copy
 * cover every field, and only the promotion dates can be null.
 */
data class ProductDetailForHomePage(
    var id: Int = 0,
    var name: String = "",
    var promoteId: Int = 0,
    var promotePercent: Int = 0,
    var promotePrice: Double = 0.0,
    var qty: Int = 0,
    var variant: List<Variant> = mutableListOf(),
    var skuValue: List<SkuValue> = emptyList(),
    var leftQty: Int = 0,
    var colorCatalogId: Int = 0,
    var variantValues: List<VariantValue> = emptyList(),
    val promotionStartDate: String? = null,
    val promotionEndDate: String? = null,
)
