/*
 * Describes one product image as a data class; all seven fields are required, since none has a
 * default.
 */
package com.jalroza.centrailized.model.response

data class ProductImage(
        var createdBy: Int,
        var createdDate: String,
        var id: Int,
        var isMain: Boolean,
        var productId: Int,
        var thumbnailUrl: String,
        var url: String
)
