/*
 * Holds an application config's daily OTP limit, duationMinute and active flag, each mutable with
 * a default.
 */
package com.jalroza.centrailized.model.response

data class OtpLimitationResponse(
    var id: Int = 0,
    var limitPerDay: Int = 0,
    var duationMinute: Int = 1,
    var isActive: Boolean = false,
    var applicationConfigId: Int = 0
)
