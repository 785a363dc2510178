// Stand-in for the KBZPay payment SDK (a billing service, not served and not rebuilt here).
package com.torvivel.payment;

import android.app.Activity;
import android.content.Intent;

/**
 * startPay never takes money: it hands the app's own CallbackResultActivity an unpaid result
 * (EXTRA_RESULT 2 with a fail message), so the app's not-paid path runs. A test that wants the
 * paid path starts CallbackResultActivity itself with its own result.
 */
public final class KBZPay {
    static final String CALLBACK_ACTIVITY = "com.torvivel.payment.sdk.callback.CallbackResultActivity";

    private KBZPay() {}

    public static void startPay(Activity activity, String orderInfo, String sign, String signType) {
        activity.startActivity(new Intent()
                .setClassName(activity, CALLBACK_ACTIVITY)
                .putExtra("EXTRA_RESULT", 2)
                .putExtra("EXTRA_FAIL_MSG", "KBZPay is not available"));
    }
}
