/*
 * Validates a phone number typed into the cart fragment's edit-phone section and keeps its OTP
 * button in step with the result. For each edit, onTextChanged runs first and sets or clears the
 * field's error. afterTextChanged runs afterwards, as Android calls it later for the same edit; it
 * stores the text in the shared holder, then enables the button from that error state, the text
 * and cartFragment.isOtpResend. It reads cartFragment's binding and flags directly, so it must
 * only be attached after that binding exists.
 */
package com.jalroza.centrailized.ui.cart;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import app.binding.DetailScreenBinding;
import app.binding.SelectAddressBinding;


import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.mypet.R;

import animation.notification.UiUtilsKt;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class PhoneTextWatcher implements TextWatcher {
    public final CartFragment cartFragment;
    /**
     * A Kotlin mutable box shared with whoever constructed this watcher. afterTextChanged writes
     * the latest text into element so that the constructor's caller can read the current number.
     */
    public final Ref.ObjectRef<String> holder;

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        holder.element = s.toString();
        DetailScreenBinding binding = cartFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SelectAddressBinding headerBinding = binding.viewPodEditPhoneNumber;
        Button button = (Button) headerBinding.otpButton;
        boolean enabled = true;
        TextInputLayout textInputLayout = (TextInputLayout) headerBinding.emailOrPhoneLayout;
        // While the layout shows an error the button stays disabled, whatever the text.
        if (textInputLayout.isErrorEnabled()) {
            enabled = false;
        } else if (holder.element == null || holder.element.length() == 0 || !cartFragment.isOtpResend) {
            enabled = false;
        }
        button.setEnabled(enabled);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Empty text returns without touching the error; text with any non-digit counts as invalid.
        if (s.length() > 0) {
            // Valid means digits only, starting with "09" and 9 to 15 characters long. For
            // example, "091234567" passes and clears the error, while "0812345678" fails the
            // prefix check.
            if (UiUtilsKt.isNumericString(s.toString()) && StringsKt.startsWith(s, "09", false) && s.length() >= 9 && s.length() <= 15) {
                DetailScreenBinding binding = cartFragment.binding;
                if (binding != null) {
                    ((TextInputLayout) binding.viewPodEditPhoneNumber.emailOrPhoneLayout).setErrorEnabled(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // For invalid text, the error message comes from the first true flag among
            // isAddressMissing, isDeliveryPending and isDeliveryServiceInvalid. If none of them is
            // true, no error is set and any earlier error stays in place.
            if (cartFragment.isAddressMissing) {
                DetailScreenBinding binding2 = cartFragment.binding;
                if (binding2 != null) {
                    ((TextInputLayout) binding2.viewPodEditPhoneNumber.emailOrPhoneLayout).setError(cartFragment.getString(R.string.phone_check_eng));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            if (cartFragment.isDeliveryPending) {
                DetailScreenBinding binding3 = cartFragment.binding;
                if (binding3 != null) {
                    ((TextInputLayout) binding3.viewPodEditPhoneNumber.emailOrPhoneLayout).setError(cartFragment.getString(R.string.phone_check_uni));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            if (cartFragment.isDeliveryServiceInvalid) {
                DetailScreenBinding binding4 = cartFragment.binding;
                if (binding4 != null) {
                    ((TextInputLayout) binding4.viewPodEditPhoneNumber.emailOrPhoneLayout).setError(cartFragment.getString(R.string.phone_check_zg));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }

    public PhoneTextWatcher(Ref.ObjectRef<String> valueHolder, CartFragment cartFragment2) {
        this.holder = valueHolder;
        this.cartFragment = cartFragment2;
    }
}
