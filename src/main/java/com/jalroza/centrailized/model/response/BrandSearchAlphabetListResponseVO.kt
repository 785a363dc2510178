/*
 * Brand id, name and image triple in which every field is nullable and defaults to null.
 */
package com.jalroza.centrailized.model.response

data class BrandSearchAlphabetListResponseVO(
    var brandId: Int? = null,
    var brandName: String? = null,
    var image: String? = null
)
