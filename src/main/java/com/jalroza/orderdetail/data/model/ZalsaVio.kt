package com.jalroza.orderdetail.data.model

/**
 * Each instance gets its own new empty messageList, because default arguments are evaluated on
 * every construction.
 */
data class ZalsaVio (
    val total_Pages: Int = 0,
    val total_Results :Int = 0,
    val messageList : ArrayList<ChatMessage> = ArrayList()
) {
    /** The all-defaults constructor in the form decompiled Java calls it (defaults and masks; arguments unused). */
    constructor(vararg defaults: Any?) : this()

    /** The chat panel's name for the messages. */
    val records: ArrayList<ChatMessage> get() = messageList

    /**
     * ZalsaVioV2.MessageListObj reuses this type for messageInfo, so changing it affects both
     * models.
     */
    data class ChatMessage(
        val id: Int = 0,
        val senderTypeId: Int = 0,
        val senderType : String = "",
        val senderName : String = "",
        val orderMessageTypeId: Int = 0,
        val orderMessageType :String = "",
        val messageType : String = "",
        val orderId: Int = 0,
        val message : String = "",
        val createdDate: String = "",
        val createdBy: Int = 0,
        val profileUrl: String = "",
    ) {
        /**
         * The constructor in the form decompiled Java calls it: the twelve values, then a mask whose
         * bit i gives value i its default, then an unused marker.
         */
        constructor(
            id: Int, senderTypeId: Int, senderType: String?, senderName: String?, orderMessageTypeId: Int,
            orderMessageType: String?, messageType: String?, orderId: Int, message: String?, createdDate: String?,
            createdBy: Int, profileUrl: String?, mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
        ) : this(
            if (mask and 1 != 0) 0 else id,
            if (mask and 2 != 0) 0 else senderTypeId,
            if (mask and 4 != 0) "" else senderType.orEmpty(),
            if (mask and 8 != 0) "" else senderName.orEmpty(),
            if (mask and 16 != 0) 0 else orderMessageTypeId,
            if (mask and 32 != 0) "" else orderMessageType.orEmpty(),
            if (mask and 64 != 0) "" else messageType.orEmpty(),
            if (mask and 128 != 0) 0 else orderId,
            if (mask and 256 != 0) "" else message.orEmpty(),
            if (mask and 512 != 0) "" else createdDate.orEmpty(),
            if (mask and 1024 != 0) 0 else createdBy,
            if (mask and 2048 != 0) "" else profileUrl.orEmpty(),
        )
    }
}
