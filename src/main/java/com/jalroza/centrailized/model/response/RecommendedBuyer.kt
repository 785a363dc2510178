/*
 * Groups web and mobile cover URLs, a title and a description with a mutable list of
 * RecommendBrand entries that starts empty by default.
 */
package com.jalroza.centrailized.model.response

data class RecommendedBuyer(
    var id: Int = 0,
    var coverUrlWeb: String = "",
    var coverUrlMobile: String = "",
    var title: String = "",
    var description: String = "",
    var brands: ArrayList<RecommendBrand> = arrayListOf()
)
