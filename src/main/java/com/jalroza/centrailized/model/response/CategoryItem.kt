/*
 * A named item with a link; only isFav is mutable and defaults to false.
 */
package com.jalroza.centrailized.model.response

data class CategoryItem (
    val id: Int,
    val name: String,
    val url: String,
    var isFav: Boolean = false
)
