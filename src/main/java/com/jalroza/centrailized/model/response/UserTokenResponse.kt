/*
 * Pairs a Token with a User, without any message field.
 */
package com.jalroza.centrailized.model.response

data class UserTokenResponse(
    val token: Token,
    val user: User
)
