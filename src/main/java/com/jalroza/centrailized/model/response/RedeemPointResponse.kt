/*
 * Carries a points count, status code and message, defaulting to zero or empty.
 */
package com.jalroza.centrailized.model.response

data class RedeemPointResponse(
    var points: Int = 0,
    var statusCode: Int = 0,
    var message: String = ""
)
