/*
 * Describes a product issue as a data class; every field defaults to an empty string or zero.
 */
package com.jalroza.centrailized.model.response

data class ProductIssue(
        var action: String = "",
        var productId: Int = 0,
        var productName: String = "",
        var qty: Int = 0,
        var reason: String = "",
        var skuId: Int = 0
)
