package app.input;

import android.view.View;

import app.cart.PhoneNumberUpdateHandler;

import com.jalroza.centrailized.model.response.UpdatePhoneNumber;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;

import kotlin.jvm.internal.Ref;

/**
 * Confirms the number typed in the reward cart's edit-phone pod: the account's number is updated
 * and PhoneNumberUpdateHandler shows the OTP pod for the new number.
 */
public final class PhoneClickListener implements View.OnClickListener {
    public final RewardCartFragment fragment;
    public final Ref.ObjectRef<String> phoneText;
    public final int action;

    public PhoneClickListener(RewardCartFragment fragment, Ref.ObjectRef<String> phoneText, int action) {
        this.fragment = fragment;
        this.phoneText = phoneText;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        String phone = this.phoneText.element;
        this.fragment.getViewModel().repository.updatePhoneNumber(new UpdatePhoneNumber(phone, 0))
                .observe(this.fragment.getViewLifecycleOwner(), value -> new PhoneNumberUpdateHandler(this.fragment, phone).invoke(value));
    }
}
