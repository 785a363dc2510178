/*
 * Carries five nullable weight and fee numbers plus a symbol; each defaults to null, so any may be
 * omitted.
 */
package com.jalroza.centrailized.model.response

data class WeightFeeInfoVO(
    var weightLimit: Double? = null,
    var feePerUnit: Double? = null,
    var totalWeightInKg: Double? = null,
    var finalWeightInKg: Double? = null,
    var finalWeightFee: Double? = null,
    var symbol: String? = null,
)
