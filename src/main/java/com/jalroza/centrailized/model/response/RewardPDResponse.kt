/*
 * Holds one reward product's prices, point costs, reward figures, stock, images, tags, categories,
 * variants and SKUs, with dates kept as strings.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property has a default, so it builds with no arguments; only productHightLight is
 * nullable.
 */
data class RewardPDResponse(
    var description: String = "",
    var endDate: String = "",
    var fixedAmount: Double = 0.0,
    var myOwnPoint: Int = 0,
    var name: String = "",
    var originalPrice: Double = 0.0,
    var point: Int = 0,
    var productCategory: List<ProductCategory> = emptyList(),
    var productId: Int = 0,
    var productImage: List<String> = emptyList(),
    var productTag: List<String> = emptyList(),
    var qty: Int = 0,
    var rewardAmount: Double = 0.0,
    var rewardPercent: Double = 0.0,
    var skuValue: List<SkuValue> = emptyList(),
    var startDate: String = "",
    var variant: List<Variant> = emptyList(),
    var variantValues: List<VariantValue> = emptyList(),
    var productHightLight: String? = ""
)
