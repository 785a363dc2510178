/*
 * Fetches one page of chat messages from the view model's paging flow and appends it to the
 * fragment's list. Each Success replaces allMessages with just that page, which the scroll
 * listener's size check reads. messageList keeps every page and is handed to the adapter as a
 * fresh copy. Loading and Error only toggle the footer spinner.
 */
package app.orderdetail.callback

import android.view.View
import com.jalroza.orderdetail.ui.ChatFragment
import app.chat.network.ApiResult
import app.orderdetail.viewmodel.ChatViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun nextPage(fragment: ChatFragment) {
    val flow = ChatViewModel.createPagingFlow(fragment.getViewModel(), fragment.currentPage)
    flow.collectLatest { result ->
        when (result) {
            is ApiResult.Success -> {
                fragment.allMessages.clear()
                fragment.binding.nextPageLoading.visibility = View.GONE
                result.data?.let { responseData ->

                    fragment.allMessages.addAll(responseData.messageLists)

                    fragment.messageList.addAll(responseData.messageLists)

                    fragment.binding.tvMessageCount.text = "Message (${responseData.total_Results})"
                    fragment.chatMessageAdapter.submitList(fragment.messageList.toList())
                }
            }
            is ApiResult.Error -> {
                fragment.binding.nextPageLoading.visibility = View.GONE
            }
            is ApiResult.Loading -> {
                fragment.binding.nextPageLoading.visibility = View.VISIBLE
            }
        }
    }
}
