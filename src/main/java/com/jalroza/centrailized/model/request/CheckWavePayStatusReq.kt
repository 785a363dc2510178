package com.jalroza.centrailized.model.request

/**
 * All fields default to empty strings, giving a no-argument constructor; amount and
 * timeToLiveSeconds are text, not numbers.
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

)
