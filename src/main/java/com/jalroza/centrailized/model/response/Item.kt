/*
 * Immutable line for a product sku with prices and qty; every field must be supplied when built.
 */
package com.jalroza.centrailized.model.response

data class Item(
    val name: String,
    val originalPrice: Int,
    val price: Int,
    val productId: Int,
    val promotePercent: Int,
    val promotePrice: Int,
    val qty: Int,
    val sku: String,
    val skuId: Int
)
