/*
 * Keeps the chat send control enabled only while the message input holds non-whitespace text. Only
 * afterTextChanged does any work. It reaches the control through the fragment's binding, so the
 * watcher must not fire before that binding is assigned.
 */
package app.orderdetail.callback;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import app.binding.OtpDialogBinding;
import com.jalroza.mypet.databinding.FragmentChatBinding;
import com.jalroza.orderdetail.ui.ChatFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatInputWatcher implements TextWatcher {

    public final ChatFragment fragment;

    public ChatInputWatcher(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Throws UninitializedPropertyAccessException if the fragment's binding has not been set
        // yet.
        FragmentChatBinding otpDialogBinding = fragment.binding;
        if (otpDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            otpDialogBinding = null;
        }
        ImageView sendButton = (ImageView) otpDialogBinding.tvEditPhoneNumber;
        boolean hasText = false;
        // Trimming means input such as three spaces gives length 0 and disables the control. A
        // null Editable becomes the text "null" through String.valueOf, which enables it.
        if (StringsKt.trim(String.valueOf(editable)).toString().length() > 0) {
            hasText = true;
        }
        sendButton.setEnabled(hasText);
    }
}
