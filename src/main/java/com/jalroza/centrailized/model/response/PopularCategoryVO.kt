/*
 * Holds one category record; every property has a default, so Kotlin also gives it a no-argument
 * constructor.
 */
package com.jalroza.centrailized.model.response

data class PopularCategoryVO(
    var id: Int = 0,
    var mainCategoryId: Int? = null,
    var subCategoryId: Int? = null,
    var name: String = "",
    var description: String = "",
    var url: String = "",
    var isDeleted: Boolean = false,
    var isPopular: Boolean = false,
    var updatedDate: String? = null
)
