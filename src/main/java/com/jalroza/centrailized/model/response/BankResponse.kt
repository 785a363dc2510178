/*
 * Mutable bank account record; its strings default to empty and id defaults to zero.
 */
package com.jalroza.centrailized.model.response

data class BankResponse(
    var accountNo: String = "",
    var holderName: String = "",
    var id: Int = 0,
    var name: String = "",
    var selectUrl: String = "",
    var url: String = ""
)
