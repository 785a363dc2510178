/*
 * Loads the chat messages for the current order and shop and sets the chat panel's views to match
 * each emitted state. On success it stores the result on the view model and hands its records to
 * the message adapter. The class at the bottom wraps the same call as a suspend function of a
 * CoroutineScope, so code that launches such blocks can run it. Its scope and completion arguments
 * are not used.
 */
package app.orderdetail.callback

import android.view.View
import app.chat.network.ApiResult
import app.chat.network.ApiConstants
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ShopDooraOrderDetailFragment.messageListCoroutine() {

    // Both ids come from the shared ApiConstants values, so they must be set before this runs.
    // With collectLatest, a newer state cancels any unfinished handling of an older one.
    viewModel.repository.getChatOrder(ApiConstants.currentOrderId, ApiConstants.shopId)
            .collectLatest {
                when (it) {

                    is ApiResult.Error -> {
                        binding.includeChat.root.visibility = View.GONE
                        binding.viewLineMsg.visibility = View.GONE
                        binding.includeChat.msgLoading.visibility = View.GONE
                        binding.includeChat.rvMessage.visibility = View.VISIBLE
                    }
                    is ApiResult.Loading -> {
                        binding.includeChat.msgLoading.visibility = View.VISIBLE
                        binding.includeChat.rvMessage.visibility = View.VISIBLE
                    }
                    is ApiResult.Success -> {
                        binding.includeChat.root.visibility = View.VISIBLE
                        binding.viewLineMsg.visibility = View.VISIBLE
                        binding.includeChat.msgLoading.visibility = View.GONE
                        binding.includeChat.rvMessage.visibility = View.VISIBLE

                        it.data?.let { sample ->
                            viewModel.zalsaVio = sample
                            // With total_Results 3 the title reads "Message (3)" and the
                            // placeholder is hidden; with 0 it reads plain "Message" and the
                            // placeholder shows.
                            binding.includeChat.tvMessage.text = if (sample.total_Results != 0) {
                                "Message (${sample.total_Results})"
                            } else {
                                "Message"
                            }

                            // Show/hide the "no chat" placeholder
                            binding.includeChat.tvNoMsg.visibility =
                                if (sample.total_Results != 0) View.GONE else View.VISIBLE
                            binding.includeChat.ivNoChat.visibility =
                                if (sample.total_Results != 0) View.GONE else View.VISIBLE

                            chatMessageAdapter.submitList(sample.records)

                        } ?: run {
                            binding.includeChat.tvNoMsg.visibility = View.VISIBLE
                            binding.includeChat.ivNoChat.visibility = View.VISIBLE
                            binding.includeChat.tvViewAll.visibility = View.GONE
                        }
                    }
                }
            }
}

/** messageListCoroutine as a coroutine body the Java listeners launch in the fragment's scope. */
class MessageListCoroutine(
    private val fragment: ShopDooraOrderDetailFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.messageListCoroutine()
}
