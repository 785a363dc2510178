// Stand-in for FishBun's RadioWithTextButton (com.sangcomz:fishbun is not served).
package com.sangcomz.fishbun.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/** A selection mark that shows a short text, such as the picked image's number. */
public class RadioWithTextButton extends AppCompatTextView {
    public RadioWithTextButton(Context context) {
        this(context, null);
    }

    public RadioWithTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
