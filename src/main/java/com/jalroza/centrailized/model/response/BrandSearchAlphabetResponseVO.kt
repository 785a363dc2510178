/*
 * Holds one page of brand search results with paging totals; every field defaults to null.
 */
package com.jalroza.centrailized.model.response

data class BrandSearchAlphabetResponseVO(
        var page:Int?=null,
        var brands:List<BrandSearchAlphabetListResponseVO>? = null,
        var total_Pages:Int?=null,
        var total_Results:Int?=null
)
