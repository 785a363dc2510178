/*
 * Holds a brand's id, name and logo URL, each defaulting to zero or empty.
 */
package com.jalroza.centrailized.model.response

data class RecommendBrand(
    var id: Int = 0,
    var name: String = "",
    var logoUrl: String = ""
)
