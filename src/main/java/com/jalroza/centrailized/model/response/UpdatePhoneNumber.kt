/*
 * Carries an email or phone string plus a language Int, default zero.
 */
package com.jalroza.centrailized.model.response

data class UpdatePhoneNumber(var emailOrPhoneNo:String, var language: Int = 0)
