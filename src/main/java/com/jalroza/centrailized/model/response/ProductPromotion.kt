/*
 * Holds one product promotion record; every field is mutable and defaulted, so the data class can
 * be built with no arguments.
 */
package com.jalroza.centrailized.model.response

data class ProductPromotion(
    var createdBy: Int = 0,
    var createdDate: String = "",
    var fixedAmt: Double = 0.0,
    var id: Int = 0,
    var percent: Int = 0,
    var product: String = "",
    var productId: Int = 0,
    var promoCode: String = "",
    var totalAmt: Double = 0.0,
    var updatedBy: String = "",
    var updatedDate: String = ""
)
