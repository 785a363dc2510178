/*
 * User profile fields are read-only except passwordReset, which is mutable and defaults to false.
 */
package com.jalroza.centrailized.model.response

data class User(val cityId: Int, val email: String, val id: Int, val name: String,
                val phoneNo: String, val townshipId: Int,
                var passwordReset: Boolean = false)
