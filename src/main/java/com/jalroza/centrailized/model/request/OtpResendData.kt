/*
 * Immutable payload holding a user id, a config id, and an email or phone.
 */
package com.jalroza.centrailized.model.request

data class OtpResendData(val applicationConfigId:Int,val emailOrPhoneNo:String,val userId:Int)
