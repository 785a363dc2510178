/*
 * Carries a member's name, level, points and image addresses, with every field required.
 */
package com.jalroza.centrailized.model.response

data class MemberInfo(
    val memberLevel: String,
    val memberLevelUrl: String,
    val message: String,
    val name: String,
    val qrCodeUrl: String,
    val totalPoint: Int,
    val url: String,
    val userId: Int
)
