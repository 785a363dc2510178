package app.orderdetail.callback

import android.util.Log
import android.widget.Toast
import app.chat.network.ApiResult
import com.jalroza.orderdetail.data.model.SendMessage
import com.jalroza.orderdetail.ui.ChatFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun sendMessageFlow(
    fragment: ChatFragment,
    message: SendMessage
) {
    // Loading and any other state are ignored; errors are logged and shown to the user.
    fragment.getViewModel().sendMessage(message).collectLatest { result ->
        when (result) {
            is ApiResult.Success -> {
                Log.d("TASDFASFA", "onClickListener: $message")
                // Restarts paging from page 1 before reloading so the sent message appears.
                fragment.currentPage = 1
                fragment.getMessageList()
                fragment.binding.rvMessages.scrollToPosition(0)
            }

            is ApiResult.Error -> {
                Log.d("TASDFASFA", "onClickListener: ${result.message}")
                Toast.makeText(fragment.binding.rvMessages.context, "Message not sent", Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }
}

/** sendMessageFlow as a coroutine body the Java send listener launches in the chat's scope. */
class SendMessageCoroutine(
    private val fragment: ChatFragment,
    private val message: SendMessage,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendMessageFlow(fragment, message)
}
