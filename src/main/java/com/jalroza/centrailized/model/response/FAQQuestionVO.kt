/*
 * Holds one FAQ question and answer; only isSelected is mutable, starting false.
 */
package com.jalroza.centrailized.model.response

data class FAQQuestionVO(
    val id : Int,
    val question : String,
    val answer : String,
    var isSelected : Boolean = false
)
