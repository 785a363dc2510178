/*
 * Holds a variant name together with its Int identifier.
 */
package com.jalroza.centrailized.model.response

data class Variant(
    val name: String,
    val variantId: Int
)
