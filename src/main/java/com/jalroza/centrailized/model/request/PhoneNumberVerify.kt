/*
 * Immutable payload pairing a user's code with an email or phone and a config id.
 */
package com.jalroza.centrailized.model.request

data class PhoneNumberVerify(
    val userId: Int,
    val code: String,
    val emailOrPhoneNo: String,
    val applicationConfigId: Int
)
