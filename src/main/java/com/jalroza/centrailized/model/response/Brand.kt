/*
 * Mutable brand record whose fields all have defaults, so it can be built with no arguments; only
 * logoUrl can hold null.
 */
package com.jalroza.centrailized.model.response

data class Brand(
    var description: String = "",
    var id: Int = 0,
    var logoUrl: String? = null,
    var name: String = "",
    var url: String = "",
    var isPopular: Boolean = false,
    var updatedDate: String = ""
)
