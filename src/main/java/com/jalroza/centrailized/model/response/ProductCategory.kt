/*
 * Holds a product category's id, name, url and main-category and variant flags.
 */
package com.jalroza.centrailized.model.response

data class ProductCategory(
    var isMainCategory: Boolean = false,
    var productCategoryId: Int = 0,
    var productCategoryName: String = "",
    var url: String= "",
    var isVariant: Boolean = false,
)
