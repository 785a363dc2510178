/*
 * Mutable pair of an approval image string and its extension, both empty by default.
 */
package com.jalroza.centrailized.model.request

data class ApprovalImage(var approvalImage: String = "", var approvalImageExtension: String = "")
