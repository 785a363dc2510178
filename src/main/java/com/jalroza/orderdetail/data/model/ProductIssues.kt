/*
 * Product issue record; each field is nullable, yet defaults to zero or an empty string.
 */
package com.jalroza.orderdetail.data.model

data class ProductIssues(
    val productId: Int? = 0,
    val reason: String? = "",
    val skuId: Int? = 0
)
