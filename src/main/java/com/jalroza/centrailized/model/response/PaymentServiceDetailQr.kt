package com.jalroza.centrailized.model.response

/** The QR code image of the payment service, under the name the payment screen reads. */
val PaymentServiceDetail.qrImage: String?
    get() = qrCodeUrl
