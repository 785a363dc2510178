/*
 * Immutable forgot-password request: contact, configuration id and numeric language.
 */
package com.jalroza.centrailized.model

import androidx.annotation.Keep

@Keep
data class ForgotPasswordData(val emailOrPhoneNo : String,val applicationConfigId : Int, val language : Int)
