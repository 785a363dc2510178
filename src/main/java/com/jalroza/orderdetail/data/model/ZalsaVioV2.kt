/*
 * Holds paged chat messages grouped by a date string, with each group reusing
 * ZalsaVio.ChatMessage.
 */
package com.jalroza.orderdetail.data.model

data class ZalsaVioV2(val total_Pages: Int = 0,
                       val total_Results :Int = 0,
                       val messageLists :ArrayList<MessageListObj>  = ArrayList()) {
    /**
     * Unlike every other field, messageDate has no default.
     */
    data class MessageListObj (var messageDate : String,
                               var messageInfo : ArrayList<ZalsaVio.ChatMessage>  = ArrayList())
}
