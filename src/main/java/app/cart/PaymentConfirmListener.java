/*
 * Click handler for a payment dialog. It closes the dialog, builds encoded order data from stored
 * preferences and app resources, starts the payment flow for the stored amount with the saved
 * token and the app's package name, and finishes the current activity. Both mode branches run the
 * same steps.
 */
package app.cart;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.mypet.R;
import helpers.HashUtils;
import util.ViewBindings;

public final class PaymentConfirmListener implements View.OnClickListener {
    public final int mode;
    public final AlertDialog dialog;
    public final PaymentFragment fragment;
    /**
     * Amount passed unchanged to launchPayment.
     */
    public final int amount;

    public PaymentConfirmListener(AlertDialog dialog, PaymentFragment fragment, int amount, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.fragment = fragment;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                // The stored "Paws" preference names the points; when it is absent, the label
                // falls back to "Points".
                String paws = fragment.getLazyHelper().preferences.getString("Paws", null);
                String pointsName = paws == null ? "Points" : paws;
                // A colour resource is read through getString, so its value goes into the encoded
                // data as text.
                String coinColor = fragment.getString(R.color.coinsColorHome);
                String appName = fragment.getString(R.string.app_name);
                String encodedData = HashUtils.encodeToString(new OrderDataForShopDoora(1, pointsName, coinColor, 45, appName, 1, false, 64, null));
                // String.valueOf turns a missing token into the text "null" rather than a null
                // reference.
                String token = String.valueOf(fragment.getLazyHelper().preferences.getString("token", null));
                FragmentActivity activity = fragment.requireActivity();
                String packageName = fragment.requireActivity().getPackageName();
                ViewBindings.launchPayment(activity, token, packageName, amount, encodedData, false, 3584);
                // The current activity is finished right after the payment launch is requested, so
                // this screen does not stay on the back stack.
                fragment.requireActivity().finish();
                return;
            }
            default: {
                dialog.dismiss();
                String paws = fragment.getLazyHelper().preferences.getString("Paws", null);
                String pointsName = paws == null ? "Points" : paws;
                String coinColor = fragment.getString(R.color.coinsColorHome);
                String appName = fragment.getString(R.string.app_name);
                String encodedData = HashUtils.encodeToString(new OrderDataForShopDoora(1, pointsName, coinColor, 45, appName, 1, false, 64, null));
                String token = String.valueOf(fragment.getLazyHelper().preferences.getString("token", null));
                FragmentActivity activity = fragment.requireActivity();
                String packageName = fragment.requireActivity().getPackageName();
                ViewBindings.launchPayment(activity, token, packageName, amount, encodedData, false, 3584);
                fragment.requireActivity().finish();
                return;
            }
        }
    }
}
