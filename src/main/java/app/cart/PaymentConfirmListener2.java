/*
 * Click listener for the payment success dialog. It closes the dialog, reads the points label and
 * the stored token from the fragment's preferences, and packs the label, a color string and the
 * app name into an order object encoded by HashUtils.encode. ViewBindings.launchOrder then
 * receives the activity, token, package name, order id and encoded data, after which the hosting
 * activity is finished. Both switch branches run the same steps on the same captured fields, so
 * actionId does not change the outcome.
 */
package app.cart;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.mypet.R;

import helpers.HashUtils;
import helpers.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfirmListener2 implements View.OnClickListener {
    public final int $actionId;
    public final AlertDialog $dialog;
    public final PaymentFragment $this_openSuccessDialog;
    public final int $orderId;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.$actionId) {
            case 0:
                final AlertDialog alertDialog = this.$dialog;
                final PaymentFragment paymentFragment = this.$this_openSuccessDialog;
                final int orderId = this.$orderId;
                int staticValue = PaymentFragment.staticValue;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                // The dialog is dismissed first, before the hosting activity is finished further
                // down.
                alertDialog.dismiss();
                // The points label comes from the Paws preference and falls back to "Points" when
                // that key is unset.
                String string = paymentFragment.getLazyHelper().preferences.getString("Paws", null);
                if (string == null) {
                    string = "Points";
                }
                final String pointsColor = paymentFragment.getString(R.color.coinsColorHome);
                Intrinsics.checkNotNullExpressionValue(pointsColor, "getString(R.color.coinsColorHome)");
                final String appName = paymentFragment.getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(appName, "getString(\n             …       R.string.app_name)");
                // The label, color string and app name go into the order object with fixed numeric
                // and boolean arguments, and HashUtils.encode turns it into the data string.
                final String data = HashUtils.encode(new OrderDataForShopDoora(1, string, pointsColor, 45, appName, 1, false, 64, null));
                // String.valueOf turns a missing token into the text "null" rather than a null
                // reference.
                final String token = String.valueOf(paymentFragment.getLazyHelper().preferences.getString("token", null));
                final FragmentActivity activity = paymentFragment.requireActivity();
                final String packageName = paymentFragment.requireActivity().getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                Intrinsics.checkNotNullExpressionValue(data, "data");
                // The order id comes from the constructor; the trailing false and 3584 are passed
                // unchanged.
                ViewBindings.launchOrder(activity, token, packageName, orderId, data, false, 3584);
                // finish runs right after launchOrder returns, so the payment activity is closed
                // once the launch has been started.
                paymentFragment.requireActivity().finish();
                return;
            // Same steps as the first branch, using the same dialog, fragment and order id.
            default:
                final AlertDialog alertDialog2 = this.$dialog;
                final PaymentFragment paymentFragment2 = this.$this_openSuccessDialog;
                final int orderId2 = this.$orderId;
                int staticValue2 = PaymentFragment.staticValue;
                Intrinsics.checkNotNullParameter(paymentFragment2, "this$0");
                alertDialog2.dismiss();
                String string2 = paymentFragment2.getLazyHelper().preferences.getString("Paws", null);
                if (string2 == null) {
                    string2 = "Points";
                }
                final String pointsColor2 = paymentFragment2.getString(R.color.coinsColorHome);
                Intrinsics.checkNotNullExpressionValue(pointsColor2, "getString(R.color.coinsColorHome)");
                final String appName2 = paymentFragment2.getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(appName2, "getString(\n             …       R.string.app_name)");
                final String data2 = HashUtils.encode(new OrderDataForShopDoora(1, string2, pointsColor2, 45, appName2, 1, false, 64, null));
                final String token2 = String.valueOf(paymentFragment2.getLazyHelper().preferences.getString("token", null));
                final FragmentActivity activity2 = paymentFragment2.requireActivity();
                final String packageName2 = paymentFragment2.requireActivity().getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName2, "packageName");
                Intrinsics.checkNotNullExpressionValue(data2, "data");
                ViewBindings.launchOrder(activity2, token2, packageName2, orderId2, data2, false, 3584);
                paymentFragment2.requireActivity().finish();
                return;
        }
    }

    /**
     * actionId comes last in the parameters, and the dialog, fragment and order id are kept for
     * use on click.
     */
    public PaymentConfirmListener2(AlertDialog alertDialog, PaymentFragment paymentFragment, int orderId, int actionId) {
        this.$actionId = actionId;
        this.$dialog = alertDialog;
        this.$this_openSuccessDialog = paymentFragment;
        this.$orderId = orderId;
    }
}
