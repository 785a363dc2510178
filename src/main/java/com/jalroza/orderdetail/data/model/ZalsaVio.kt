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
    )
}
