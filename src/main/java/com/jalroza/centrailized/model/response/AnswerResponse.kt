/*
 * Answer with its id, its creation time as a string, and its text.
 */
package com.jalroza.centrailized.model.response

data class AnswerResponse (
    val answerId: Int,
    val createdDateTime: String,
    val text: String
)
