/*
 * Holds one reward item; every field is required, with no defaults.
 */
package com.jalroza.centrailized.model.response

data class DemoRewardItem(
    val endDate: String,
    val id: Int,
    val name: String,
    val point: Long,
    val productId: Int,
    val url: String
)
