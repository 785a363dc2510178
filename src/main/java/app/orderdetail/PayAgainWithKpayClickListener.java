/*
 * Handles the two clicks on the Kpay pay-again screen: type 0 navigates up from the fragment, and
 * any other type only shows a "coming soon." toast, with no navigation or payment step.
 */
package app.orderdetail;

import android.view.View;

import animation.notification.UiUtilsKt;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithKpayFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class PayAgainWithKpayClickListener implements View.OnClickListener {
    public final int type;
    public final PayAgainWithKpayFragment fragment;

    public PayAgainWithKpayClickListener(PayAgainWithKpayFragment payAgainWithKpayFragment, int type) {
        this.type = type;
        this.fragment = payAgainWithKpayFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PayAgainWithKpayFragment payAgainWithKpayFragment = this.fragment;
                // Unlike the other pay-again listeners, going back here never finishes the
                // activity or calls onDestroy.
                NavHostFragment.findNavController(payAgainWithKpayFragment).navigateUp();
                return;
            default:
                PayAgainWithKpayFragment payAgainWithKpayFragment2 = this.fragment;
                UiUtilsKt.showToast(payAgainWithKpayFragment2.requireContext(), "coming soon.");
                return;
        }
    }
}
