/*
 * Has the same fields as WeightCalculationVO, except that amount defaults to 0.0 rather than null.
 */
package com.jalroza.centrailized.model.response

data class WeightVO(
    var amount: Double? = 0.0,
    var symbol: String? = null,
    var weightId: Int? = null
)
