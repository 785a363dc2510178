/*
 * Request model carrying one review image's content, extension and serial number.
 */
package com.jalroza.centrailized.model.request

data class ProductReviewImage(
     var extension: String = "",
     var imageContent: String = "",
     var serNo: Int = 0
)
