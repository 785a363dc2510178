/*
 * Groups a brand's logo, name, description and links with its list of BrandItem products.
 */
package com.jalroza.centrailized.model.response

/**
 * Every field has a default, so an instance can be built with no arguments; the two var links also
 * accept null.
 */
data class ProductListByBrand(
    val brandLogo: String = "",
    val brandName: String = "",
    val products: List<BrandItem> = emptyList(),
    val url: String = "",
    val description: String = "",
    var faceBookUrl: String? = "",
    var messengerUrl: String? = "",
)
