/*
 * Holds a user's one-time code with its application config and language.
 */
package com.jalroza.centrailized.model.response

data class OtpData(
    val userId: Int,
    val code: String,
    val applicationConfigId: Int,
    val language: Int
)
