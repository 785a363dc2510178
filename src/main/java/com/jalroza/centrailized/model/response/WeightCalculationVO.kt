/*
 * Mutable holder for an amount, symbol and weight id, each nullable and defaulting to null.
 */
package com.jalroza.centrailized.model.response

data class WeightCalculationVO(
    var amount: Double? = null,
    var symbol: String? = null,
    var weightId: Int? = null
)
