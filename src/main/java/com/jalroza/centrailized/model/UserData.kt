/*
 * Immutable holder of an email-or-phone value, password, user type, config id and language; @Keep
 * keeps shrinking from removing or renaming it.
 */
package com.jalroza.centrailized.model

import androidx.annotation.Keep

@Keep
data class UserData(
    val emailOrPhoneNo: String,
    val password: String,
    val userType: String,
    val applicationConfigId: Int,
    val language: Int
)
