/*
 * Shows the outcome of a payment returned through intent extras. EXTRA_RESULT equal to 1 counts as
 * success: the app id and merchant code are logged, a success toast is shown and the activity
 * finishes. Any other value, including a missing extra, logs EXTRA_FAIL_MSG and shows a failure
 * toast while the activity stays open.
 */
package com.torvivel.payment.sdk.callback;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

public final class CallbackResultActivity extends androidx.appcompat.app.AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.jalroza.mypet.R.layout.activity_call_back_result);
        Intent intent = getIntent();
        int intExtra = intent.getIntExtra("EXTRA_RESULT", 0);
        if (intExtra == 1) {
            // String.valueOf turns a missing merchant code into the text "null" instead of
            // failing.
            String stringExtra = String.valueOf(intent.getStringExtra("EXTRA_MERCH_CODE"));
            intent.getStringExtra("EXTRA_ORDER_ID");
            Log.d("KBZPay", "pay success callback merch order id = rder appId " + intent.getStringExtra("EXTRA_APPID") + " merchant Id " + stringExtra + " payment result " + intExtra);
            Toast.makeText(this, "Pay Success", 0).show();
            finish();
            return;
        }
        Log.d("KBZPay", "pay fail, fail reason = " + intent.getStringExtra("EXTRA_FAIL_MSG"));
        Toast.makeText(this, "Pay Fail", 1).show();
    }
}
