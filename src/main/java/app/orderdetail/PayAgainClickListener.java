/*
 * Handles clicks on the pay-again screen, with the type picking the action: 0 goes back, 1 asks
 * for storage permission, 2 opens the payment slip screen, and any other value opens this app's
 * system settings page. Cases 0 and 2 both read the view model's hasApproval flag, choosing
 * between finishing the activity and navigating up, and between two navigation action ids.
 */
package app.orderdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment;
import com.jalroza.mypet.R;
import androidx.navigation.fragment.NavHostFragment;

public final class PayAgainClickListener implements View.OnClickListener {
    public final int type;
    public final PayAgainFragment fragment;

    public PayAgainClickListener(PayAgainFragment payAgainFragment, int type) {
        this.type = type;
        this.fragment = payAgainFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PayAgainFragment payAgainFragment = this.fragment;
                // With hasApproval, the whole activity finishes and nothing else runs. Otherwise
                // the nav controller handles it and onDestroy runs.
                if (payAgainFragment.getViewModel().hasApproval) {
                    payAgainFragment.requireActivity().finish();
                    return;
                }
                NavHostFragment.findNavController(payAgainFragment).navigateUp();
                payAgainFragment.onDestroy();
                return;
            case 1:
                PayAgainFragment payAgainFragment2 = this.fragment;
                payAgainFragment2.requestStoragePermission();
                return;
            case 2:
                PayAgainFragment payAgainFragment3 = this.fragment;
                Bundle bundle = new Bundle();
                // Exactly one key is set to true: IsKbz when the fragment's isKbzWallet flag is
                // set, otherwise IsWave, so the next screen can tell the two wallets apart.
                bundle.putBoolean(payAgainFragment3.isKbzWallet ? "IsKbz" : "IsWave", true);
                // Both destinations receive the same bundle; hasApproval only picks which
                // navigation action id is used.
                if (payAgainFragment3.getViewModel().hasApproval) {
                    NavHostFragment.findNavController(payAgainFragment3).navigate(R.id.action_payAgainFragment2_to_slipPreviewFragment2, bundle);
                } else {
                    NavHostFragment.findNavController(payAgainFragment3).navigate(R.id.action_payAgainFragment_to_slipImageViewFragment, bundle);
                }
                break;
            default:
                PayAgainFragment payAgainFragment4 = this.fragment;
                // Opens this app's system settings page.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", payAgainFragment4.requireContext().getPackageName(), (String) null));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the settings page starts as a new
                // task.
                intent.setFlags(268435456);
                payAgainFragment4.startActivity(intent);
                return;
        }
    }
}
