/*
 * Holds one reward product entry: point cost, reward figures, stock, url and dates, all required
 * and read-only.
 */
package com.jalroza.centrailized.model.response

data class RewardProductResponse(
    val endDate: String,
    val fixedAmount: Double,
    val id: Int,
    val name: String,
    val originalPrice: Int,
    val point: Int,
    val productId: Int,
    val qty: Int,
    val rewardAmount: Double,
    val rewardPercent: Int,
    val startDate: String,
    val url: String
)
