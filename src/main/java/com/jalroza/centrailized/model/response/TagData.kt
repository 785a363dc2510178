/*
 * Holds a tag's numeric id and name as an immutable value.
 */
package com.jalroza.centrailized.model.response

data class TagData(
    val id: Int,
    val name: String
)
