/*
 * Validates the phone number typed in the reward cart's phone panel and controls whether its
 * confirm button is enabled. On each edit, onTextChanged first sets or clears the TextInputLayout
 * error. Then afterTextChanged stores the text in the shared holder and enables confirm only when
 * the layout shows no error, the text is non-empty and the fragment's isOtpFromCheckout is true.
 * Android calls these two methods in that order, so afterTextChanged sees the error state that was
 * just set.
 */
package com.jalroza.centrailized.ui.cart;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import animation.notification.UiUtilsKt;

import app.binding.SelectAddressBinding;
import app.binding.RewardCartBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalroza.mypet.R;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class PhoneInputWatcher implements TextWatcher {
    /**
     * Holder shared with the confirm button's listener, which receives the same object, so that
     * listener always sees the latest typed text.
     */
    public final Ref.ObjectRef<String> text;
    public final RewardCartFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        this.text.element = editable.toString();
        RewardCartBinding binding = this.fragment.binding;
        SelectAddressBinding phoneInput = binding.viewPodPhone;
        View confirmButton = (Button) phoneInput.btnConfirm;
        boolean hasError = ((TextInputLayout) phoneInput.tilPhone).isErrorEnabled();
        boolean enabled = true;
        if (!hasError) {
            CharSequence phone = this.text.element;
            // For example, 0912345678 passes the error check but still leaves confirm disabled
            // while isOtpFromCheckout is false.
            if (phone == null || phone.length() == 0 || !this.fragment.isOtpFromCheckout) {
                enabled = false;
            }
        } else {
            enabled = false;
        }
        confirmButton.setEnabled(enabled);
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        // Empty input leaves the error state unchanged; a non-digit fails. Numeric input of 9 to 11
        // characters that passes the "09" check clears it.
        if (sequence.length() > 0) {
            // For example, 091234567 (9 characters) and 09123456789 (11 characters) fall within
            // the length bounds, while 0912345 (7 characters) or 0812345678 get an error.
            if (UiUtilsKt.isNumericString(sequence.toString()) && StringsKt.startsWith(sequence, "09", false) && sequence.length() >= 9 && sequence.length() <= 11) {
                ((TextInputLayout) this.fragment.binding.viewPodPhone.tilPhone).setErrorEnabled(false);
            } else {
                TextInputLayout phoneLayout;
                int message;
                if (this.fragment.isEnglishLang) {
                    phoneLayout = (TextInputLayout) this.fragment.binding.viewPodPhone.tilPhone;
                    message = R.string.phone_check_eng;
                } else if (this.fragment.isUnicodeLang) {
                    phoneLayout = (TextInputLayout) this.fragment.binding.viewPodPhone.tilPhone;
                    message = R.string.phone_check_uni;
                } else {
                    // When no language flag is set, no error text is written, and any earlier
                    // error stays as it was.
                    if (!this.fragment.isZawgyiLang) {
                        return;
                    }
                    phoneLayout = (TextInputLayout) this.fragment.binding.viewPodPhone.tilPhone;
                    message = R.string.phone_check_zg;
                }
                // Calling setError with a message turns error display on, and that is the state
                // afterTextChanged reads through isErrorEnabled.
                phoneLayout.setError(this.fragment.getString(message));
            }
        }
    }

    public PhoneInputWatcher(Ref.ObjectRef<String> text, RewardCartFragment fragment) {
        this.text = text;
        this.fragment = fragment;
    }
}
