/*
 * Carries a user record with Facebook id, contact details, birth date and location ids, all
 * required.
 */
package com.jalroza.centrailized.model.response

data class FacebookUser(
    val id: Int,
    val facebookId: String,
    val phoneNo: String,
    val email:String,
    val name: String,
    val dateOfBirth: String,
    val cityId: Int,
    val townshipId: Int
)
