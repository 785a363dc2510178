/*
 * Banner record: bannerLinkId, id, name and url are required and read-only, the nullable fields
 * default to null, and isWeb, width and height default to zero.
 */
package com.jalroza.centrailized.model.response

data class BannerItem(
    val bannerLinkId: Int,
    val id: Int,
    val name: String,
    val url: String,
    val brandId: Int? = null,
    var isWeb: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var productId: Int? = null,
    var categoryId: Int? = null,
    var searchKeyword: String? = null,
    var recommendedId: Int? = null,
    var categoryName:String? = null
)
