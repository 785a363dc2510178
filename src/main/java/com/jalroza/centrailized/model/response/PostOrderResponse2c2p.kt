/*
 * Same shape as PostOrderResponse, but it nests PreCreate2c2P and has no androidPackageName.
 */
package com.jalroza.centrailized.model.response

data class PostOrderResponse2c2p(
    val nonceStr: String,
    val orderId: Int,
    val precreate: PreCreate2c2P,
    val timestamp: Int,
    val productIssues: List<ProductIssue>,
    val transactionId: String
)
