/*
 * Groups a list of product items under one named category.
 */
package com.jalroza.centrailized.model.response

/**
 * Defaults allow no-argument construction, while productListBuyers and isFav stay reassignable.
 */
data class MainCategory(
    val id: Int = 0,
    val name: String = "",
    var productListBuyers:  List<ProductListItem> = arrayListOf(),
    val url: String = "",
    val mainCategoryId : Int = 0,
    var isFav:Boolean = false,
)
