/*
 * Carries access and refresh token strings with their integer expiration values.
 */
package com.jalroza.centrailized.model.response

data class Token(
    val accessToken: String,
    val accessTokenExpiration: Int,
    val refreshToken: String,
    val tokenExpired: Int
)
