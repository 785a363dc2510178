/*
 * Immutable record with no defaults, so every property must be given at construction.
 */
package com.jalroza.centrailized.model.response

data class Policy(
    val createdBy: Int,
    val createdDate: String,
    val description: String,
    val id: Int,
    val serNo: Int,
    val title: String
)
