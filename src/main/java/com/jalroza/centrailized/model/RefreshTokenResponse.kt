/*
 * Immutable token pair plus configuration id; every field is required.
 */
package com.jalroza.centrailized.model

import androidx.annotation.Keep

@Keep
data class RefreshTokenResponse(val accessToken:String, val refreshToken:String, val applicationConfigId : Int)
