/*
 * One SKU image with thumbnail and full URLs; isMain defaults to false.
 */
package com.jalroza.centrailized.model.response

data class ProductSkuImage(
    val id: Int,
    val productId: Int,
    val skuId: Int,
    val thumbnailUrl: String,
    val url: String,
    val isMain: Boolean = false
)
