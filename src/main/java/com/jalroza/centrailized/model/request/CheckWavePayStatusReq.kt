/*
 * Holds the fields of a status check request as mutable, non-null strings that default to empty. A
 * second constructor accepts nullable values and a bitmask, and turns each one into a string
 * before calling the primary constructor. Because of this, no field can end up null, whichever
 * constructor is used.
 */
package com.jalroza.centrailized.model.request

/**
 * Every field is a plain string, including amount, requestTime and timeToLiveSeconds, so nothing
 * here parses or range-checks them. Equality and copy cover all fifteen fields. In the second
 * constructor, mask 5 (bits 1 and 4) forces amount and currency to empty whatever was passed. A
 * null in any unmasked slot also becomes empty through orEmpty.
 */
data class CheckWavePayStatusReq(

    var amount: String = "",

    var backendResultUrl: String = "",

    var currency: String = "",

    var frontendResultUrl: String = "",

    var hashValue: String = "",

    var initiatorMsisdn: String = "",

    var merchantId: String = "",

    var merchantReferenceId: String = "",

    var orderId: String = "",

    var paymentDescription: String = "",

    var paymentRequestId: String = "",

    var requestTime: String = "",

    var status: String = "",

    var timeToLiveSeconds: String = "",

    var transactionId: String = ""

) {
    /**
     * The form Java callers use: Kotlin's default-argument call with its mask (bit i set takes
     * parameter i's default) and an unused marker.
     */
    constructor(
        amount: String?, backendResultUrl: String?, currency: String?, frontendResultUrl: String?, hashValue: String?,
        initiatorMsisdn: String?, merchantId: String?, merchantReferenceId: String?, orderId: String?,
        paymentDescription: String?, paymentRequestId: String?, requestTime: String?, status: String?,
        timeToLiveSeconds: String?, transactionId: String?, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) "" else amount.orEmpty(),
        if (mask and 2 != 0) "" else backendResultUrl.orEmpty(),
        if (mask and 4 != 0) "" else currency.orEmpty(),
        if (mask and 8 != 0) "" else frontendResultUrl.orEmpty(),
        if (mask and 16 != 0) "" else hashValue.orEmpty(),
        if (mask and 32 != 0) "" else initiatorMsisdn.orEmpty(),
        if (mask and 64 != 0) "" else merchantId.orEmpty(),
        if (mask and 128 != 0) "" else merchantReferenceId.orEmpty(),
        if (mask and 256 != 0) "" else orderId.orEmpty(),
        if (mask and 512 != 0) "" else paymentDescription.orEmpty(),
        if (mask and 1024 != 0) "" else paymentRequestId.orEmpty(),
        if (mask and 2048 != 0) "" else requestTime.orEmpty(),
        if (mask and 4096 != 0) "" else status.orEmpty(),
        if (mask and 8192 != 0) "" else timeToLiveSeconds.orEmpty(),
        if (mask and 16384 != 0) "" else transactionId.orEmpty()
    )
}
