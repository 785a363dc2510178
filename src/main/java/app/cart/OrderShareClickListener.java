/*
 * Dismisses a dialog, hands the user off to the shop flow with an encoded order payload, and then
 * finishes the hosting activity; mode picks which fragment type supplies preferences and
 * resources. Every branch follows the same order: null-check, dismiss, read the point name and
 * token from preferences, encode an OrderDataForShopDoora with HashUtils, call ShopLauncher.launch
 * with orderId, and finish. The branches match the first three branches of CartItemClickListener,
 * except that any mode other than 0 or 1 takes the view-model path instead of opening a
 * recommended item.
 */
package app.cart;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import animation.notification.DataPrefs;

import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.mypet.R;

import kotlin.jvm.internal.Intrinsics;

import shop.ShopLauncher;
import helpers.HashUtils;

public final class OrderShareClickListener implements View.OnClickListener {
  public final AlertDialog dialog;
  public final Fragment fragment;
  /**
   * Given to ShopLauncher.launch in the same argument slot that CartItemClickListener fills with
   * its position.
   */
  public final int orderId;
  // 0: CartFragment, 1: RewardCartFragment, otherwise RewardCartFragment
  public final int mode;

  /**
   * The fragment must be a CartFragment when mode is 0 and a RewardCartFragment for every other
   * mode, or the cast in onClick fails.
   */
  public OrderShareClickListener(AlertDialog dialog, Fragment fragment, int orderId, int mode) {
    this.dialog = dialog;
    this.fragment = fragment;
    this.orderId = orderId;
    this.mode = mode;
  }

  @Override
  public final void onClick(View view) {
    // Each case ends in a return or a throw, so no case falls through into the next.
    switch (mode) {
      case 0: {
        AlertDialog dialog = this.dialog;
        CartFragment cartFragment = (CartFragment) this.fragment;
        int orderId = this.orderId;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        dialog.dismiss();
        // The field is checked against null twice, once before the point name is read and once
        // before the token is read; a null at either point throws
        // UninitializedPropertyAccessException naming sharedPreference.
        DataPrefs dataPrefs = cartFragment.sharedPreference;
        if (dataPrefs != null) {
            String string = dataPrefs.preferences.getString("Paws", null);
            // A true deliveryFlag selects delivery type 6 and false selects 1; only this
            // CartFragment branch varies it.
            int deliveryType = !cartFragment.getCartViewModel().deliveryFlag ? 1 : 6;
            // When the "Paws" preference is missing, the point name defaults to "Points".
            String pointName = string == null ? "Points" : string;
            String coinsColor = cartFragment.getString(R.color.coinsColorHome);
            Intrinsics.checkNotNullExpressionValue(coinsColor, "getString(R.color.coinsColorHome)");
            String appName = cartFragment.getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(appName, "getString(R.string.app_name)");
            String data = HashUtils.encode(new OrderDataForShopDoora(1, pointName, coinsColor, 45, appName, deliveryType, false, 64, null));
            DataPrefs dataPrefs2 = cartFragment.sharedPreference;
            if (dataPrefs2 != null) {
                // With no stored token, String.valueOf yields the text "null", which is then
                // passed on as the token.
                String token = String.valueOf(dataPrefs2.preferences.getString("token", null));
                FragmentActivity activity = cartFragment.requireActivity();
                String packageName = cartFragment.requireActivity().getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                Intrinsics.checkNotNullExpressionValue(data, "data");
                // 3584: bit mask of the parameters left at their defaults
                ShopLauncher.launch(activity, token, packageName, orderId, data, false, 3584);
                // Finishing after launch has been called takes the cart screen off the back stack.
                cartFragment.requireActivity().finish();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
        throw null;
      }
      case 1: {
        AlertDialog dialog2 = this.dialog;
        RewardCartFragment redeemCartFragment = (RewardCartFragment) this.fragment;
        int orderId2 = this.orderId;
        int defaultState = RewardCartFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialog2, "$dialog");
        Intrinsics.checkNotNullParameter(redeemCartFragment, "this$0");
        dialog2.dismiss();
        // Case 1 takes its preferences from getLangPrefs(), with no null check here, and always
        // sends delivery type 1.
        String string3 = redeemCartFragment.getLangPrefs().preferences.getString("Paws", null);
        String pointName2 = string3 == null ? "Points" : string3;
        String coinsColor2 = redeemCartFragment.getString(R.color.coinsColorHome);
        Intrinsics.checkNotNullExpressionValue(coinsColor2, "getString(R.color.coinsColorHome)");
        String appName2 = redeemCartFragment.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName2, "getString(R.string.app_name)");
        String data2 = HashUtils.encode(new OrderDataForShopDoora(1, pointName2, coinsColor2, 45, appName2, 1, false, 64, null));
        String token2 = String.valueOf(redeemCartFragment.getLangPrefs().preferences.getString("token", null));
        FragmentActivity activity2 = redeemCartFragment.requireActivity();
        String packageName2 = redeemCartFragment.requireActivity().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName2, "packageName");
        Intrinsics.checkNotNullExpressionValue(data2, "data");
        ShopLauncher.launch(activity2, token2, packageName2, orderId2, data2, false, 3584);
        redeemCartFragment.requireActivity().finish();
        return;
      }
      default: {
        AlertDialog dialog3 = this.dialog;
        RewardCartFragment rewardCartFragment = (RewardCartFragment) this.fragment;
        int orderId3 = this.orderId;
        int defaultValue = RewardCartFragment.defaultValue;
        Intrinsics.checkNotNullParameter(dialog3, "$dialog");
        Intrinsics.checkNotNullParameter(rewardCartFragment, "this$0");
        dialog3.dismiss();
        // The default case reads the same keys from getViewModel().preferences instead.
        String string6 = rewardCartFragment.getViewModel().preferences.getString("Paws", null);
        String pointName3 = string6 == null ? "Points" : string6;
        String coinsColor3 = rewardCartFragment.getString(R.color.coinsColorHome);
        Intrinsics.checkNotNullExpressionValue(coinsColor3, "getString(R.color.coinsColorHome)");
        String appName3 = rewardCartFragment.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName3, "getString(R.string.app_name)");
        String data3 = HashUtils.encode(new OrderDataForShopDoora(1, pointName3, coinsColor3, 45, appName3, 1, false, 64, null));
        String token3 = String.valueOf(rewardCartFragment.getViewModel().preferences.getString("token", null));
        FragmentActivity activity3 = rewardCartFragment.requireActivity();
        String packageName3 = rewardCartFragment.requireActivity().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName3, "packageName");
        Intrinsics.checkNotNullExpressionValue(data3, "data");
        ShopLauncher.launch(activity3, token3, packageName3, orderId3, data3, false, 3584);
        rewardCartFragment.requireActivity().finish();
        return;
      }
    }
  }
}
