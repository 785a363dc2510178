/*
 * Carries a suggested product's image URL and name, both required with no defaults.
 */
package com.jalroza.centrailized.model.response

data class ProductSuggestionResponse(
    val imageUrl: String,
    val name: String
)
