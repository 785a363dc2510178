/*
 * Pairs a Token with a FacebookUser; neither may be null.
 */
package com.jalroza.centrailized.model.response

data class FacebookUserTokenResponse(
    val token: Token,
    val user: FacebookUser
)
