/*
 * Bundles a message text with a Token and a User.
 */
package com.jalroza.centrailized.model.response

data class UserTokenMessageResponse(
    val message: String,
    val token: Token,
    val user: User
)
