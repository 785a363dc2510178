/*
 * Immutable reward offer with prices, points and a date range; no field has a default, so all
 * eleven must be supplied.
 */
package com.jalroza.centrailized.model.response

data class RewardItem(
    val endDate: String,
    val fixedAmount: Double,
    val id: Int,
    val name: String,
    val originalPrice: Double,
    val point: Long,
    val productId: Int,
    val rewardAmount: Double,
    val rewardPercent: Int,
    val startDate: String,
    val url: String
)
