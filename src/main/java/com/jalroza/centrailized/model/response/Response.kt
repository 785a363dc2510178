package com.jalroza.centrailized.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel. Each defaults to empty, so a
 * no-argument instance is valid.
 */
@Parcelize
data class Response(
    var code: String = "",
    var merch_order_id: String = "",
    var orderInfo: String = "",
    var mSign: String = "",
    var msg: String = "",
    var prepay_id: String = "",
    var result: String = "",
    var sign: String = "",
    var sign_type: String = "",
) : Parcelable
