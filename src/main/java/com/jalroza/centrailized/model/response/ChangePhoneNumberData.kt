/*
 * Immutable payload pairing a user with a new email or phone number; all fields required.
 */
package com.jalroza.centrailized.model.response

data class ChangePhoneNumberData(
		val userId: Int,
		val emailOrPhoneNo: String,
		val applicationConfigId: Int,
		val language: Int
)
