package com.jalroza.orderdetail.data.model

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class BenefitDataOrderConfirm(
    var percentageProduct : Int = 0,
    var amountProduct : Int = 0,
    var deliveryFree : Boolean = false,
    var deliveryAmount : Int = 0,
) {
    /** The all-defaults constructor in the form decompiled Java calls it (defaults and masks; arguments unused). */
    constructor(vararg defaults: Any?) : this()
}
