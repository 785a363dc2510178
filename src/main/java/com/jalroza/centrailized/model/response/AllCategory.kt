/*
 * Response holding a list of main categories; the list has no default.
 */
package com.jalroza.centrailized.model.response

data class AllCategory(
    val mainCategory: List<MainCategory>,
) {
}
