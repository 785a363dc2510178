/*
 * Groups a search result count with its products and two text fields.
 */
package com.jalroza.centrailized.model.response

data class SearchItem(
    var count: Int=0,
    val productList: List<Product> = mutableListOf(),
    var categorySteps: String="",
    var bgUrl: String="",
)
