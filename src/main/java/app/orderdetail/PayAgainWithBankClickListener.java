/*
 * Handles the two clicks on the bank pay-again screen: type 0 goes back, and any other type moves
 * on to the payment slip screen. Both read the view model's hasApproval flag. For going back, it
 * decides between finishing the activity and navigating up; for the slip, it picks one of two
 * navigation action ids.
 */
package app.orderdetail;

import android.os.Bundle;
import android.view.View;

import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment;
import com.jalroza.mypet.R;
import androidx.navigation.fragment.NavHostFragment;

public final class PayAgainWithBankClickListener implements View.OnClickListener {
    public final int type;
    public final PayAgainWithBankPaymentFragment fragment;

    public PayAgainWithBankClickListener(PayAgainWithBankPaymentFragment payAgainWithBankPaymentFragment, int type) {
        this.type = type;
        this.fragment = payAgainWithBankPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PayAgainWithBankPaymentFragment payAgainWithBankPaymentFragment = this.fragment;
                // With hasApproval, the whole activity finishes and nothing else runs. Otherwise
                // the nav controller handles it and onDestroy runs.
                if (payAgainWithBankPaymentFragment.getViewModel().hasApproval) {
                    payAgainWithBankPaymentFragment.requireActivity().finish();
                    return;
                }
                NavHostFragment.findNavController(payAgainWithBankPaymentFragment).navigateUp();
                payAgainWithBankPaymentFragment.onDestroy();
                return;
            default:
                PayAgainWithBankPaymentFragment payAgainWithBankPaymentFragment2 = this.fragment;
                new Bundle().putBoolean("IsBank", true);
                // hasApproval picks between the slip-preview and slip-image-view navigation
                // actions.
                if (payAgainWithBankPaymentFragment2.getViewModel().hasApproval) {
                    NavHostFragment.findNavController(payAgainWithBankPaymentFragment2).navigate(R.id.action_payAgainWithBankPaymentFragment_to_slipPreviewFragment2, (Bundle) null);
                } else {
                    NavHostFragment.findNavController(payAgainWithBankPaymentFragment2).navigate(R.id.action_payAgainWithBankFragment_to_slipImageViewFragment, (Bundle) null);
                }
                break;
        }
    }
}
