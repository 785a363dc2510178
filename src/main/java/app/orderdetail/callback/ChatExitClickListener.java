/*
 * Click handler for the chat screen that resets shared chat state and then reloads the messages.
 * It keeps the ChatFragment and an action code, both fixed at construction. On each click it
 * passes the fragment to ApiConstants.INSTANCE.clearChatState and then calls getMessageList on it,
 * so the state is cleared before the reload starts.
 */
package app.orderdetail.callback;

import android.util.Log;
import android.view.View;

import app.chat.network.ApiConstants;
import com.jalroza.orderdetail.ui.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChatExitClickListener implements View.OnClickListener {
    public final int action;
    public final ChatFragment fragment;

    public ChatExitClickListener(ChatFragment chatFragment, int action) {
        this.action = action;
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        final ChatFragment chatFragment = this.fragment;
        final String str = "this$0";
        // Action 0 and every other code do the same clear-then-reload steps; only action 0 also
        // writes a debug log entry first.
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(chatFragment, str);
                Log.d("TADSFASFASDF", "onClickListener: ");
                ApiConstants instance = ApiConstants.INSTANCE;
                instance.clearChatState(chatFragment);
                chatFragment.getMessageList();
                return;
            default:
                Intrinsics.checkNotNullParameter(chatFragment, str);
                ApiConstants instance2 = ApiConstants.INSTANCE;
                instance2.clearChatState(chatFragment);
                chatFragment.getMessageList();
                return;
        }
    }
}
