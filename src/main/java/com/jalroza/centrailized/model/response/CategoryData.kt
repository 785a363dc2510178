/*
 * A category with its subcategories and two links; every field has a default value.
 */
package com.jalroza.centrailized.model.response

data class CategoryData (
        var id : Int = 0,
        var name : String = "",
        var subCategory : List<SubCategory> = emptyList(),
        var url : String = "",
        var videoUrl : String = "")
