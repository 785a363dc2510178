// Stand-in for com.mukesh:otpview's OtpView, which the registry does not serve.
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import otp.OtpInputListener;

/**
 * A digit field holding the typed OTP (six digits unless the layout sets android:maxLength). The
 * listener gets the whole code after every change, so it can tell when the code is complete.
 */
public class OtpView extends AppCompatEditText {
    private OtpInputListener listener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        if (getFilters().length == 0) {
            setFilters(new InputFilter[] {new InputFilter.LengthFilter(6)});
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onOtpChanged(s.toString());
                }
            }
        });
    }

    public void setOtpCompletionListener(OtpInputListener listener) {
        this.listener = listener;
    }
}
