/*
 * Describes one product's details as a mutable data class in which every property has a default,
 * so it can be created with no arguments.
 */
package com.jalroza.centrailized.model.response

/**
 * Lists default to empty, numbers to zero, isGold to false and productClip to a no-argument
 * ProductClip(), so none start out null.
 */
data class ProductDetailResponse(
        var description: String = "",
        var id: Int = 0,
        var name: String = "",
        var price: Double = 0.0,
        var priceId: Int = 0,
        var productCategory: List<ProductCategory> = emptyList(),
        var productCategoryId: Int = 0,
        var productClip: ProductClip = ProductClip(),
        var productImage: List<ProductImage> = emptyList(),
        var promoteId: Int = 0,
        var promotePercent: Int = 0,
        var promotePrice: Double = 0.0,
        var qty: Int = 0,
        var sharedUrl: String = "",
        var skuValue: List<SkuValue> = emptyList(),
        var tagsList: List<Tags> = emptyList(),
        var variant: List<Variant> = emptyList(),
        var variantValues: List<VariantValue> = emptyList(),
        var isGold: Boolean = false
)
