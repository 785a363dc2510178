/*
 * Pairs a product id with text; both are required, having no defaults.
 */
package com.jalroza.centrailized.model.request

data class SaveQuestionRequest(
    val productId: Int,
    val text: String
)
