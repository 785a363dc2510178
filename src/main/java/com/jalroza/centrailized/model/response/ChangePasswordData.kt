/*
 * Immutable payload for changing a user's password; every field is required.
 */
package com.jalroza.centrailized.model.response

data class ChangePasswordData(
		val newPassword: String,
		val oldPassword: String,
		val userId: Int,
		val applicationConfigId: Int,
		val language: Int
)
