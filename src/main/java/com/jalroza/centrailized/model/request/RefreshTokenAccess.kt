/*
 * Holds access and refresh tokens plus a config id defaulting to 45.
 */
package com.jalroza.centrailized.model.request

data class RefreshTokenAccess(
    var accessToken: String = "",
    var refreshToken: String = "",
    var applicationConfigId: Int = 45
)
