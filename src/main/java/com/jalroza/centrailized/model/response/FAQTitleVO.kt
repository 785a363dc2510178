/*
 * Holds one FAQ title with its question list and a mutable selection flag.
 */
package com.jalroza.centrailized.model.response

data class FAQTitleVO(
    val id: Int?=null,
    val name:String?=null,
    var isSelected:Boolean=false,
    var faqQuestionList:List<FAQQuestionVO>?=null
)
