/*
 * Handles a confirm click on a BankPaymentFragment dialog. It closes the dialog and serializes an
 * order object built from a saved preference and two string resources. It then opens the shop
 * through NavigationUtils.openShop with the saved token, package name and the constructor's
 * request code, and finally finishes the host activity. The kind value chooses between two switch
 * branches that execute identical steps. The fragment's mediaHelper has to be set before a click;
 * otherwise the handler throws once the dialog is already gone.
 */
package app.cart;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;
import com.jalroza.mypet.R;

import helpers.HashUtils;
import navigation.NavigationUtils;
import animation.notification.DataPrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * The four fields are set only in the constructor and read only in onClick, tying each listener to
 * a single dialog, fragment and request code.
 */
public final class BankPaymentConfirmClickListener implements View.OnClickListener {
    /**
     * Zero runs case 0; every other value, including negatives, runs default.
     */
    public final int kind;
    public final AlertDialog dialog;
    public final BankPaymentFragment fragment;
    /**
     * Handed to openShop without validation or change.
     */
    public final int requestCode;

    public BankPaymentConfirmClickListener(AlertDialog alertDialog, BankPaymentFragment bankPaymentFragment, int code, int kind) {
        this.kind = kind;
        this.dialog = alertDialog;
        this.fragment = bankPaymentFragment;
        this.requestCode = code;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches give the same result for any kind, for example 0 and 1 open the shop with
        // the same arguments.
        switch (this.kind) {
            case 0:
                Dialog dialog = this.dialog;
                BankPaymentFragment host = this.fragment;
                int code = this.requestCode;
                int initialIndex = BankPaymentFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Closing the dialog comes first, so it disappears even if a preference lookup
                // below throws.
                dialog.dismiss();
                BankPaymentFragment bankPaymentFragment = host;
                DataPrefs dataPrefs = bankPaymentFragment.mediaHelper;
                // When mediaHelper is null the method ends with an
                // UninitializedPropertyAccessException for sharedPreference.
                if (dataPrefs != null) {
                    String string = dataPrefs.preferences.getString("Paws", null);
                    // With no stored Paws value the label defaults to the literal Points, keeping
                    // the payload field non-null.
                    if (string == null) {
                        string = "Points";
                    }
                    String string2 = host.getString(R.color.coinsColorHome);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.color.coinsColorHome)");
                    String string3 = host.getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(\n             …       R.string.app_name)");
                    // Three arguments come from preference and resources; the remaining ones are
                    // constants passed as they stand. HashUtils.toJson turns the object into the
                    // data string.
                    String json = HashUtils.toJson(new OrderDataForShopDoora(1, string, string2, 45, string3, 1, false, 64, null));
                    DataPrefs dataPrefs2 = host.mediaHelper;
                    if (dataPrefs2 != null) {
                        // mediaHelper is read again here. A missing token becomes the string
                        // "null" through String.valueOf rather than a null reference.
                        String valueOf = String.valueOf(dataPrefs2.preferences.getString("token", null));
                        FragmentActivity requireActivity = host.requireActivity();
                        String packageName = host.requireActivity().getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                        Intrinsics.checkNotNullExpressionValue(json, "data");
                        // openShop receives the activity, token, package name, request code and
                        // JSON, plus two fixed trailing values.
                        NavigationUtils.openShop(requireActivity, valueOf, packageName, code, json, false, 3584);
                        // The activity is finished only after openShop returns normally; an
                        // exception from openShop leaves it running.
                        host.requireActivity().finish();
                        return;
                    }
                    // Only reachable if mediaHelper turned null after the first read; the
                    // following throw null is unreachable since the call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
            // Duplicates case 0 step for step, so edits to one branch need the same edit in the
            // other.
            default:
                Dialog dialog2 = this.dialog;
                BankPaymentFragment host2 = this.fragment;
                int code2 = this.requestCode;
                int initialIndex2 = BankPaymentFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(host2, "this$0");
                dialog2.dismiss();
                BankPaymentFragment bankPaymentFragment2 = host2;
                DataPrefs dataPrefs3 = bankPaymentFragment2.mediaHelper;
                if (dataPrefs3 != null) {
                    String string4 = dataPrefs3.preferences.getString("Paws", null);
                    if (string4 == null) {
                        string4 = "Points";
                    }
                    String string5 = host2.getString(R.color.coinsColorHome);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(R.color.coinsColorHome)");
                    String string6 = host2.getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(\n             …       R.string.app_name)");
                    String json2 = HashUtils.toJson(new OrderDataForShopDoora(1, string4, string5, 45, string6, 1, false, 64, null));
                    DataPrefs dataPrefs4 = host2.mediaHelper;
                    if (dataPrefs4 != null) {
                        String valueOf2 = String.valueOf(dataPrefs4.preferences.getString("token", null));
                        FragmentActivity requireActivity2 = host2.requireActivity();
                        String packageName2 = host2.requireActivity().getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName2, "packageName");
                        Intrinsics.checkNotNullExpressionValue(json2, "data");
                        NavigationUtils.openShop(requireActivity2, valueOf2, packageName2, code2, json2, false, 3584);
                        host2.requireActivity().finish();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                throw null;
        }
    }
}
