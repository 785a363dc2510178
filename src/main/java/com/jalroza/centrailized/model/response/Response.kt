package com.jalroza.centrailized.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * Writes every constructor property to the Parcel (by hand: the Maven build has no Parcelize
 * plugin). Each defaults to empty, so a no-argument instance is valid.
 */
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
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(code, merch_order_id, orderInfo, mSign, msg, prepay_id, result, sign, sign_type).forEach(dest::writeString)
    }

    companion object CREATOR : Parcelable.Creator<Response> {
        override fun createFromParcel(source: Parcel) = Response(source.readString()!!, source.readString()!!, source.readString()!!,
            source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<Response>(size)
    }
}
