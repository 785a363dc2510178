/*
 * Pairs an approval image string with its extension; both default to empty.
 */
package com.jalroza.orderdetail.data.model

data class ApprovalImage(
    var approvalImage : String = "",
    var approvalImageExtension : String = "",
)
