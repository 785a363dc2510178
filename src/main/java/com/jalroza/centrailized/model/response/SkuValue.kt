/*
 * Holds one SKU's price, promotion, reward, quantity and date values as plain data; nothing here
 * derives or checks one field from another.
 */
package com.jalroza.centrailized.model.response

/**
 * Every property is a var with a default, so SkuValue() needs no arguments: empty strings, zeros,
 * false, empty lists, null weights. The data class copy is shallow, so the copy and the source
 * share additionalList.
 */
data class SkuValue(
    var bestBeforeDate: String = "",
    var canPreOrder: Boolean = false,
    var expireDate: String = "",
    var fixedAmount: Double = 0.0,
    var isShowLeftQty: Boolean = false, // to show quantity left or not
    var isShowSoldQty: Boolean =
        false,//to show sold quantity or not
    var manufactureDate: String = "",
    var memberPointEarn: Int = 0,
    var originalPrice: Double = 0.0,
    var point: Int = 0,
    var productPreOrder: String = "",
    var productSkuImages: List<ProductSkuImage> = listOf(),
    var promotePercent: Int = 0,
    var promotePrice: Double = 0.0,
    var promoteType: PromoteType = PromoteType(),
    var grandPrice: Double = 0.0,
    var additionalList: ArrayList<AdditionalPrice> = ArrayList(),
    var qty: Int = 0,
    var rewardAmount: Double = 0.0,
    var rewardPercent: Int = 0,
    var skuId: Int = 0,
    var soldQty: Int = 0,
    var value: String = "",
    var fromPrice: Int = 0,
    var toPrice: Int = 0,
    var hasFromToPrice: Boolean = false,
    var weight: WeightVO? = null,
    var weightForCalculation: WeightCalculationVO? = null,
    var goldPrice: Double = 0.0,
    var stylePrice: Double = 0.0,
)
