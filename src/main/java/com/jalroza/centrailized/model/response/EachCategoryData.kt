/*
 * Holds one main category and its landing categories; only isFav is mutable and defaulted.
 */
package com.jalroza.centrailized.model.response

data class EachCategoryData(
    val landingProductCategory: List<LandingProductCategory>,
    val mainCategoryId: Int,
    val mainCategoryName: String,
    val url: String,
    var isFav: Boolean = false
)
