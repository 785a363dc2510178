/*
 * Describes a subcategory within a main category, with its product count and untyped variants.
 */
package com.jalroza.centrailized.model.response

data class SubCategory(
    val id: Int,
    val mainCategoryId: Int,
    val name: String,
    val productCount: Int,
    val url: String,
    val variant: List<Any>
)
