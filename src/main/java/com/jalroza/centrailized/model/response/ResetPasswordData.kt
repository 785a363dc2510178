/*
 * Immutable value bundling a contact, new password, configuration id and language.
 */
package com.jalroza.centrailized.model.response

data class ResetPasswordData (
    val emailOrPhoneNo: String,
    val password: String,
    val applicationConfigId: Int,
    val language: Int
)
