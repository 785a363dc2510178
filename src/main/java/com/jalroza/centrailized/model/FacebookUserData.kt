/*
 * Immutable Facebook sign-in payload carrying identity, contact and configuration id.
 */
package com.jalroza.centrailized.model

import androidx.annotation.Keep

/**
 * dateOfBirth is nullable yet defaults to a fixed timestamp string.
 */
@Keep
data class FacebookUserData(val facebookId : String, val name : String, val emailOrPhoneNo : String, val dateOfBirth : String? = "2000-08-05T09:07:27.211Z", val userImage : UserImage = UserImage(),val applicationConfigId : Int)
