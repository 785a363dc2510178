/*
 * Groups recommended entries under one title; every field has a default, so it can be built
 * without arguments.
 */
package com.jalroza.centrailized.model.response

data class GetRecommendList(
    var recommendedTitle: String = "",
    var recommendedList: ArrayList<RecommendedList> = ArrayList<RecommendedList>()) {

    /**
     * Both counts default to zero when absent.
     */
    data class RecommendedList(
        var id:Int=0,
        var title: String="",
        var thumbnailUrlMobile: String="",
        var productCount: Int=0,
        var brandCount: Int=0)
}
