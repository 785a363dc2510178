/*
 * Wraps a single User as the only field of this response.
 */
package com.jalroza.centrailized.model.response

data class UserResponse(
    val user: User
)
