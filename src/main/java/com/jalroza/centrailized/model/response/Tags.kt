/*
 * Holds a tag's id and name, with the same fields as TagData.
 */
package com.jalroza.centrailized.model.response

data class Tags(
    val id: Int,
    val name: String
)
