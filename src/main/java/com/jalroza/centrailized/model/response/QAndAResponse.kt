/*
 * Holds one question with its nested answer.
 */
package com.jalroza.centrailized.model.response

/**
 * No field has a default or is nullable, so callers must supply every value.
 */
data class QAndAResponse(
    val anserResponse: AnswerResponse,
    val createdDateTime: String,
    val name: String,
    val questionId: Int,
    val text: String,
    val userId: Int
)
