/*
 * Holds one level's benefit settings as mutable data with defaults, so an instance built without
 * arguments has both the percentage and shipping discounts switched off.
 */
package com.jalroza.centrailized.model.response

data class ConfigBenefit(
    var configLevelId: Int = 0,
    var configLevelName: String? = null,
    var percentageDiscount: PercentageDiscount = PercentageDiscount(),
    var shippingFeeDiscount: ShippingFeeDiscount = ShippingFeeDiscount()
) {

    /**
     * Its member-point flag defaults to true, while the matching flag in ShippingFeeDiscount
     * defaults to false.
     */
    data class PercentageDiscount(
        var isPercentageDiscount: Boolean = false,
        var percentage: Int = 0,
        var amountOff: Int = 0,
        var isAvailableforPromotionItems: Boolean = false,
        var isAvailableforBuyingItemsWithMemberPoint: Boolean = true
    )

    data class ShippingFeeDiscount(
        var isShippingFeeDiscount: Boolean = false,
        var isFreeDelivery: Boolean = false,
        var amountOff: Int = 0,
        var isAvailableforPromotionItems: Boolean = false,
        var isAvailableforBuyingItemsWithMemberPoint: Boolean = false
    )
}
