/*
 * Shows the chat messages for an order and reloads them on demand. Click, text, touch and scroll
 * listeners are helper classes that receive the fragment itself. Messages come from the
 * activity-scoped ChatViewModel through getMessageList, which collects a paging flow for
 * currentPage. Each Loading, Success or Error result switches between a shimmer placeholder, the
 * message list and a rotating refresh icon. Loading flags in ApiConstants and the view model are
 * cleared on pause, error and success; onChatAction hides the keyboard and reloads.
 */
package com.jalroza.orderdetail.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.zalsavio.ChatMessageAdapter
import app.zalsavio.MessageGroupAdapter
import chatlistener.ChatButtonClickListener
import app.orderdetail.callback.ChatInputWatcher
import app.orderdetail.callback.ChatScrollListener
import chatlistener.ChatViewClickListener
import com.jalroza.mypet.R
import com.jalroza.mypet.databinding.FragmentChatBinding
import com.jalroza.orderdetail.data.model.ZalsaVioV2
import app.chat.network.ApiConstants
import common.WindowFocusListener
import kotlinx.coroutines.launch
import animation.notification.ShowKeyboardRunnable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import app.chat.network.ApiResult
import app.order.ui2.TouchHandler
import app.orderdetail.viewmodel.ChatViewModel

/**
 * Implements OnChatActionListener so that the adapter, which is built with this fragment, can call
 * onChatAction.
 */
class ChatFragment : Fragment(), ChatMessageAdapter.OnChatActionListener {

    companion object {
        /**
         * This is the scroll target after a load. Because the layout manager is reversed, position
         * 0 sits at the bottom edge of the list.
         */
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: FragmentChatBinding
    lateinit var chatMessageAdapter: MessageGroupAdapter
    var hasPendingLoad = false
    var pageCounter = 0
    var pageLimit: Int = 0
    var lastIndex: Int = 0
    @JvmField
    var messageList = ArrayList<ZalsaVioV2.MessageListObj>()
    var allMessages = ArrayList<ZalsaVioV2.MessageListObj>()

    /**
     * This page number is passed to createPagingFlow on every load and starts at 1.
     */
    var currentPage = 1

    /**
     * activityViewModels returns the instance owned by the host activity, so other fragments in
     * that activity see the same flags and state.
     */
    val chatViewModel: ChatViewModel by activityViewModels()

    fun getViewModel(): ChatViewModel = chatViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_chat, container, false)
        // The binding must be set here, because onViewCreated and every result handler read it.
        binding = FragmentChatBinding.bind(view)
        return view
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen clears the loading and refreshing flags, so a load cut short by a
        // pause does not leave them set.
        ApiConstants.isChatLoading = false
        ApiConstants.isChatRefreshing = false
        chatViewModel.isRefreshable = false
        chatViewModel.isEnabled = true
    }

    override fun onResume() {
        super.onResume()
        // The send button is enabled only for non-blank input: for example, "  " trims to empty
        // and disables it.
        binding.ivSendMessage.isEnabled = binding.etInput.text.toString().trim().isNotEmpty()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.setOnClickListener(ChatViewClickListener(this, 0))

        binding.imgBtnBack.setOnClickListener(ChatButtonClickListener(this, 0))

        binding.ivRefreshChat.setOnClickListener(ChatViewClickListener(this, 1))

        binding.ivSendMessage.setOnClickListener(ChatButtonClickListener(this, 1))

        binding.etInput.addTextChangedListener(ChatInputWatcher(this))

        binding.rvMessage.setOnTouchListener(TouchHandler(this, 1))

        // The third argument, reverseLayout = true, lays out adapter position 0 at the bottom and
        // later positions above it.
        val linearLayoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL, true
        )

        chatMessageAdapter = MessageGroupAdapter(this@ChatFragment)

        binding.rvMessage.apply {
            setHasFixedSize(true)
            layoutManager = linearLayoutManager
            adapter = chatMessageAdapter
        }
        binding.rvMessage.addOnScrollListener(ChatScrollListener(this))

        // Focus the input and show the keyboard once the view has window focus
        if (chatViewModel.isCancelling) binding.etInput.apply {
            requestFocus()
            if (hasWindowFocus()) {
                if (isFocused)
                    post(ShowKeyboardRunnable(this, 1))
            } else
                viewTreeObserver.addOnWindowFocusChangeListener(WindowFocusListener(this))
        }
        // This starts the first load as soon as the views and adapter are wired.
        getMessageList()
    }

    @SuppressLint("SetTextI18n")
    fun getMessageList() {
        // The coroutine runs in lifecycleScope, so it is cancelled with the fragment.
        // collectLatest cancels handling of an earlier emission when a newer one arrives.
        lifecycleScope.launch {
            chatViewModel.createPagingFlow(currentPage).collectLatest { response ->
                when (response) {
                    is ApiResult.Error -> {
                        Log.d("TASDFASFAS", "getMessageList: ${response.message}")
                        binding.homePageHolder.stopShimmer()
                        binding.homePageHolder.visibility = View.GONE
                        binding.rvMessage.visibility = View.VISIBLE

                        ApiConstants.isChatLoading = false
                        ApiConstants.isChatRefreshing = false
                        chatViewModel.isRefreshable = false
                        chatViewModel.isEnabled = true
                        // The refresh animation stays visible for about one more second before it
                        // is cleared and hidden.
                        lifecycleScope.launch {
                            delay(1000L)
                            binding.ivRefreshAnimation.setAnimation(null)
                            binding.ivRefreshAnimation.visibility = View.GONE
                        }
                    }

                    is ApiResult.Loading -> {
                        binding.ivRefreshAnimation.visibility = View.VISIBLE
                        binding.ivRefreshAnimation.setAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.rotate))
                        // The shimmer appears only while nothing has been loaded yet. Later loads
                        // leave the existing messages on screen behind the spinning icon.
                        if (messageList.size == 0) {
                            binding.homePageHolder.visibility = View.VISIBLE
                            binding.homePageHolder.startShimmer()
                            binding.rvMessage.visibility = View.GONE
                        } else {
                            binding.homePageHolder.visibility = View.GONE
                            binding.rvMessage.visibility = View.VISIBLE
                        }
                    }

                    is ApiResult.Success -> {
                        ApiConstants.isChatLoading = false
                        ApiConstants.isChatRefreshing = false
                        chatViewModel.isRefreshable = false
                        chatViewModel.isEnabled = true
                        Log.d("TASDFASFAS", "getMessageList: ${response.data}")
                        lifecycleScope.launch {
                            delay(1000L)
                            binding.ivRefreshAnimation.setAnimation(null)
                            binding.ivRefreshAnimation.visibility = View.GONE
                            // The refresh button is shown again only after a successful load.
                            binding.ivRefreshChat.visibility = View.VISIBLE
                        }
                        val listData = response.data
                        binding.homePageHolder.stopShimmer()
                        binding.homePageHolder.visibility = View.GONE
                        binding.rvMessage.visibility = View.VISIBLE

                        // Both lists are cleared before refilling, so each result replaces the
                        // earlier messages instead of adding to them.
                        messageList.clear()
                        allMessages.clear()
                        listData?.apply {
                            allMessages.addAll(messageLists)
                            messageList.addAll(messageLists)
                            // For example, total_Results 12 gives "Message (12)" and 0 gives plain
                            // "Message".
                            binding.tvTitle.text = if (total_Results != 0) "Message ($total_Results)" else "Message"
                            // toList hands the adapter a new list, separate from messageLists.
                            chatMessageAdapter.submitList(messageLists.toList())
                            // Scrolling to position 0 brings the view back to the bottom edge of
                            // the reversed list.
                            binding.rvMessage.scrollToPosition(DEFAULT_INDEX)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * The keyboard is hidden first, then the current page is loaded again through a new
     * collection.
     */
    override fun onChatAction() {
        ApiConstants.hideKeyboard(this)
        getMessageList()
    }

}
