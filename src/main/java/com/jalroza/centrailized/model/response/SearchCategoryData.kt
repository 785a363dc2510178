/*
 * Models a search category as a three-level tree (category, SubCategory1, SubCategory2) alongside
 * its brands; every field has a default, so an instance can be built with no arguments.
 */
package com.jalroza.centrailized.model.response

data class SearchCategoryData(
    var id: Int=0,
    var name: String="",
    var description: String="",
    var url: String="",
    var backgroundUrl: String="",
    var subCategory1: List<SubCategory1> = listOf(),
    var brand: List<BrandByCategory> = listOf(),
    var productCategoryId: Int=0
){
    data class SubCategory1(
        var id: Int=0,
        var name: String="",
        var url: String="",
        var subCategory2: List<SubCategory2> = listOf()
    ){
        data class SubCategory2(
            var id: Int=0,
            var name: String="",
            var url: String=""
        )
    }

    /**
     * Pairs one brand with a main category by their ids.
     */
    data class BrandByCategory(
        var mainCategoryId: Int=0,
        var brandId: Int=0,
        var brandName: String="",
        var url: String=""
    )
}
