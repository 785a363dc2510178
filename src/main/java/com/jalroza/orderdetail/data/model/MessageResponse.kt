/*
 * Holds a status code, a message and a nullable product issues list that defaults to empty.
 */
package com.jalroza.orderdetail.data.model

data class MessageResponse(
    val statusCode: Int = 0,
    val message: String = "",
    val productIssues : List<ProductIssues>? = emptyList(),
)
