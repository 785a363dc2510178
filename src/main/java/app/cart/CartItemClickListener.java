/*
 * Handles a click either by handing the user off to the shop flow or by opening a recommended
 * item, and mode decides how the two Object fields are cast. In the shop branches the listener
 * dismisses the dialog it was attached to and builds an OrderDataForShopDoora payload from stored
 * preferences and app resources. It encodes that payload with HashUtils, passes it to
 * ShopLauncher.launch together with the stored token, package name and position, and then finishes
 * the hosting activity. In the last branch it opens RecommendActivity for the clicked list entry.
 * The constructor's mode must match the runtime types of the two objects, or the casts in onClick
 * throw ClassCastException.
 */
package app.cart;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.centrailized.ui.recommend.RecommendActivity;
import com.jalroza.mypet.R;

import animation.notification.DataPrefs;
import app.landing.RecommendedItemsAdapter;

import kotlin.jvm.internal.Intrinsics;

import shop.ShopLauncher;
import helpers.HashUtils;

public final class CartItemClickListener implements View.OnClickListener {
    /**
     * Cast in onClick to an AlertDialog for modes 0 to 2 and to a RecyclerView.ViewHolder for any
     * other mode; the Object type lets one listener class carry either.
     */
    public final Object dialogOrHolder;
    public final Object fragmentOrAdapter;
    /**
     * Passed as the position argument of ShopLauncher.launch in the shop branches, and used as the
     * index into the adapter's recommendations in the default branch.
     */
    public final int position;
    // 0: CartFragment, 1: RewardCartFragment, 2: RewardCartFragment, otherwise a recommended item
    public final int mode;

    public CartItemClickListener(Object dialogOrHolder, Object fragmentOrAdapter, int position, int mode) {
        this.mode = mode;
        this.dialogOrHolder = dialogOrHolder;
        this.fragmentOrAdapter = fragmentOrAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Cases 1 and 2 build the same payload and differ only in where the preferences come from:
        // getLangPrefs() in case 1 and getViewModel() in case 2.
        switch (mode) {
            case 0:
                AlertDialog dialog = (AlertDialog) dialogOrHolder;
                CartFragment cartFragment = (CartFragment) fragmentOrAdapter;
                int position = this.position;
                // These checks throw at once if the dialog or fragment is null, before anything is
                // dismissed or launched.
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                // Dismissing before finish() below means the dialog is no longer showing when its
                // activity goes away.
                dialog.dismiss();
                DataPrefs sharedPreference = cartFragment.sharedPreference;
                // A null sharedPreference means the fragment's late-initialised property was never
                // set; the else branch then throws UninitializedPropertyAccessException, and the
                // throw null after it is never reached.
                if (sharedPreference != null) {
                    // If the "Paws" key is absent, getString returns null and the point name falls
                    // back to the literal "Points".
                    String string = sharedPreference.preferences.getString("Paws", null);
                    // Example: deliveryFlag false gives delivery type 1 and true gives 6; the
                    // reward-cart branches always pass 1.
                    int deliveryType = !cartFragment.getCartViewModel().deliveryFlag ? 1 : 6;
                    String pointName = string == null ? "Points" : string;
                    String coinsColor = cartFragment.getString(R.color.coinsColorHome);
                    Intrinsics.checkNotNullExpressionValue(coinsColor, "getString(R.color.coinsColorHome)");
                    String appName = cartFragment.getString(R.string.app_name);
                    Intrinsics.checkNotNullExpressionValue(appName, "getString(R.string.app_name)");
                    // Only the point name, colour string, app name and delivery type vary here;
                    // the other constructor arguments are fixed literals, and the encoded string
                    // is what ShopLauncher receives as data.
                    String data = HashUtils.encode(new OrderDataForShopDoora(1, pointName, coinsColor, 45, appName, deliveryType, false, 64, null));
                    // The field is read again instead of reusing the earlier local, so it is
                    // null-checked a second time before the token is read.
                    DataPrefs sharedPreference2 = cartFragment.sharedPreference;
                    if (sharedPreference2 != null) {
                        // String.valueOf turns a missing token into the text "null" rather than a
                        // null reference, so launch always receives a non-null string.
                        String token = String.valueOf(sharedPreference2.preferences.getString("token", null));
                        FragmentActivity activity = cartFragment.requireActivity();
                        String packageName = cartFragment.requireActivity().getPackageName();
                        Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                        Intrinsics.checkNotNullExpressionValue(data, "data");
                        // 3584: bit mask of the parameters left at their defaults
                        ShopLauncher.launch(activity, token, packageName, position, data, false, 3584);
                        // The activity is finished only after launch has been passed it, and a
                        // finished activity is taken off the back stack, so back does not return
                        // to this cart.
                        cartFragment.requireActivity().finish();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreference");
                    throw null;
                }
                break;
            case 1:
                AlertDialog dialog2 = (AlertDialog) dialogOrHolder;
                RewardCartFragment redeemCartFragment = (RewardCartFragment) fragmentOrAdapter;
                int position2 = this.position;
                int defaultState = RewardCartFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(redeemCartFragment, "this$0");
                dialog2.dismiss();
                // This branch reads the point name and token from getLangPrefs() rather than a
                // sharedPreference field, so it has no uninitialised-property check.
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
                ShopLauncher.launch(activity2, token2, packageName2, position2, data2, false, 3584);
                redeemCartFragment.requireActivity().finish();
                break;
            case 2:
                AlertDialog dialog3 = (AlertDialog) dialogOrHolder;
                RewardCartFragment rewardCartFragment = (RewardCartFragment) fragmentOrAdapter;
                int position3 = this.position;
                int defaultValue = RewardCartFragment.defaultValue;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                Intrinsics.checkNotNullParameter(rewardCartFragment, "this$0");
                dialog3.dismiss();
                // This branch reads both the point name and the token from the view model's
                // preferences.
                String string5 = rewardCartFragment.getViewModel().preferences.getString("Paws", null);
                String pointName3 = string5 == null ? "Points" : string5;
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
                ShopLauncher.launch(activity3, token3, packageName3, position3, data3, false, 3584);
                rewardCartFragment.requireActivity().finish();
                break;
            default:
                // Recommended-item branch: no dialog is involved and the activity is not finished;
                // the holder's item view supplies the context for the new screen.
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) dialogOrHolder;
                RecommendedItemsAdapter adapter = (RecommendedItemsAdapter) fragmentOrAdapter;
                int position4 = this.position;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Context context = holder.itemView.getContext();
                Intent intent4 = new Intent(context, RecommendActivity.class);
                // The position was fixed when the listener was built, so it must still be a valid
                // index into adapter.recommendations when the click happens.
                intent4.putExtra("Id", adapter.recommendations.get(position4).getId());
                holder.itemView.getContext().startActivity(intent4);
                break;
        }
    }
}
