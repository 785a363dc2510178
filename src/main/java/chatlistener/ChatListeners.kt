package chatlistener

/** The chat screen's click handlers under the names ChatFragment uses: reload (root, refresh) and back/send. */
typealias ChatViewClickListener = app.orderdetail.callback.ChatExitClickListener

typealias ChatButtonClickListener = app.orderdetail.callback.ChatSendClickListener
