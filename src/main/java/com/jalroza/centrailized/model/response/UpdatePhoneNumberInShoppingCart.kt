/*
 * Carries a phone number and language Int, both required at construction.
 */
package com.jalroza.centrailized.model.response

data class UpdatePhoneNumberInShoppingCart(var phoneNo:String, var language: Int)
