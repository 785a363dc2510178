/*
 * Bundles a message text with a User and its UserToken.
 */
package com.jalroza.centrailized.model.response

data class UserMessageResponse(
    val message: String,
    val user: User,
    val userToken: UserToken
)
