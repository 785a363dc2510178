/*
 * Holds access and refresh token strings alongside two Int expiration fields.
 */
package com.jalroza.centrailized.model.response

data class UserToken(
    val accessToken: String,
    val accessTokenExpiration: Int,
    val refreshToken: String,
    val tokenExpired: Int
)
