/*
 * Handles two kinds of click on the chat screen, chosen by the action code given at construction.
 * Action 0 leaves the chat: it clears the static active and visible flags in ApiConstants, sets
 * two view-model flags and pops the navigation back stack. Any other code sends the typed message.
 * It reads and clears the input field and builds a SendMessage from the sender and receiver ids
 * held in ApiConstants. It then puts a local copy of the message first in the adapter's list so it
 * shows at once, and launches SendMessageCoroutine on the fragment's lifecycle scope to deliver
 * it.
 */
package app.orderdetail.callback;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.OtpDialogBinding;
import com.jalroza.mypet.databinding.FragmentChatBinding;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.chat.network.ApiConstants;
import app.util.ListUtils;
import com.jalroza.orderdetail.data.model.ZalsaVio;
import com.jalroza.orderdetail.data.model.ZalsaVioV2;
import com.jalroza.orderdetail.data.model.SendMessage;
import com.jalroza.orderdetail.ui.ChatFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.text.StringsKt;

public final class ChatSendClickListener implements View.OnClickListener {
    public final int action;
    public final ChatFragment fragment;

    public ChatSendClickListener(ChatFragment chatFragment, int action) {
        this.action = action;
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        final ChatFragment chatFragment = this.fragment;
        final String str = "this$0";
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(chatFragment, str);
                ApiConstants instance3 = ApiConstants.INSTANCE;
                // These are static fields shared through ApiConstants; resetting them marks the
                // chat as neither active nor visible before the screen is left.
                ApiConstants.isChatActive = false;
                ApiConstants.isChatVisible = false;
                chatFragment.getViewModel().isRefreshable = false;
                chatFragment.getViewModel().isEnabled = true;
                // Returns to the previous destination in the fragment's navigation graph.
                NavHostFragment.findNavController(chatFragment).popBackStack();
                return;
            default:
                Intrinsics.checkNotNullParameter(chatFragment, str);
                FragmentChatBinding otpDialogBinding = chatFragment.binding;
                if (otpDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    otpDialogBinding = null;
                }
                // only send when the input holds more than whitespace
                if (StringsKt.trim(((EditText) otpDialogBinding.resendOtp).getText().toString()).toString().length() > 0) {
                    FragmentChatBinding otpDialogBinding2 = chatFragment.binding;
                    if (otpDialogBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        otpDialogBinding2 = null;
                    }
                    // The untrimmed text is what gets sent; the trim above only decides whether to
                    // send. It must be read before clear runs, because clear empties this same
                    // Editable.
                    final String obj = ((EditText) otpDialogBinding2.resendOtp).getText().toString();
                    FragmentChatBinding otpDialogBinding3 = chatFragment.binding;
                    if (otpDialogBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        otpDialogBinding3 = null;
                    }
                    ((EditText) otpDialogBinding3.resendOtp).getText().clear();
                    ApiConstants instance = ApiConstants.INSTANCE;
                    // The local copy is tagged with the type "Sender" and the current value of
                    // ApiConstants.todayDate; the ids are read from ApiConstants at click time.
                    String receiverType = "Sender";
                    int senderId = ApiConstants.senderId;
                    int receiverId = ApiConstants.receiverId;
                    SendMessage sendMessage = new SendMessage(senderId, obj, receiverId);
                    String orderId = String.valueOf(ApiConstants.orderId);
                    Object today = ApiConstants.todayDate.getValue();
                    // Fails at once if todayDate currently holds null, rather than putting null
                    // into the message.
                    Intrinsics.checkNotNullExpressionValue(today, "<get-today>(...)");
                    final String str2 = (String) today;
                    // show the new message at the top of the list before it is sent
                    final ZalsaVioV2.MessageListObj messageListObj = new ZalsaVioV2.MessageListObj("", ListUtils.arrayListOf(new ZalsaVio.ChatMessage[]{new ZalsaVio.ChatMessage(0, 0, null, orderId, 0, "", receiverType, 0, obj, str2, 0, null, 3222, null)}));
                    // A new list is built instead of changing messageList: the new message is at
                    // index 0, followed by the stored ones. For example, with 4 stored messages
                    // the adapter receives 5 entries, while messageList itself still holds 4.
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(messageListObj);
                    arrayList.addAll(chatFragment.messageList);
                    ListAdapter adapter = chatFragment.chatMessageAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("chatMessageAdapter");
                        adapter = null;
                    }
                    // toList gives the adapter a separate read-only list, which ListAdapter
                    // compares against the list it showed before.
                    adapter.submitList(CollectionsKt.toList(arrayList));
                    // The send runs on the fragment's lifecycle scope, so it is cancelled if that
                    // lifecycle is destroyed before it finishes.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(chatFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMessageCoroutine(chatFragment, sendMessage, null));
                    return;
                }
                // Blank input: nothing is read into a message, cleared or sent.
                return;
        }
    }
}
