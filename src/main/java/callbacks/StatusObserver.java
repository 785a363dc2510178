/*
 * Reacts to each Resource that a LiveData emits, casting the target and the value according to the
 * kind chosen at construction. Any other kind ignores every emission. For the handled kind,
 * loading shows the fragment's progress helper and error hides it and shows a toast. Success hides
 * it, clears the cart view model's address name and opens the shop screen with the order id, the
 * stored token and an encoded order payload.
 */
package callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.CheckKBZPayResponse;
import com.jalroza.centrailized.model.response.OrderDataForShopDoora;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.payment.WavePayFragment;
import com.jalroza.mypet.R;

import animation.notification.DataPrefs;
import animation.notification.ToastCalls;

import helpers.HashUtils;

import shop.ShopLauncher;

/**
 * Numbered observer of a payment status check; kind picks the screen. Kind 26: the WavePay status
 * of the cart order for WavePayFragment. A paid order clears the stored transaction id and opens
 * the order's detail; an unpaid one leaves the id in place and tells the user.
 */
public final class StatusObserver implements Observer {
    public final Object target;
    public final int kind;

    public StatusObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object o) {
        // Any other kind drops the value silently, so an observer built with the wrong kind does
        // nothing at all.
        if (this.kind == 26) {
            onWavePayStatus((WavePayFragment) this.target, (Resource) o);
        }
    }

    /**
     * Precondition: the target must be a WavePayFragment and a successful resource must carry the
     * status response type; otherwise the casts throw.
     */
    private static void onWavePayStatus(WavePayFragment fragment, Resource resource) {
        switch (resource.getStatus()) {
            case SUCCESS: {
                fragment.progressHelper.dismiss();
                fragment.getCartViewModel().addressName = "";
                int orderId = ((CheckKBZPayResponse) resource.getData()).getOrderId();
                DataPrefs prefs = new DataPrefs(fragment.requireContext());
                String paws = prefs.preferences.getString("Paws", null);
                // Falls back to "Points" when no "Paws" label is stored, so the payload always
                // carries a label.
                String pointsName = paws == null ? "Points" : paws;
                // The order data object is serialized through HashUtils.encode, and the resulting
                // string is what the launcher receives; the fixed numbers and flags are passed as
                // they stand.
                String data = HashUtils.encode(new OrderDataForShopDoora(1, pointsName,
                        fragment.getString(R.color.coinsColorHome), 45, fragment.getString(R.string.app_name), 1, false, 64, null));
                String token = String.valueOf(prefs.preferences.getString("token", null));
                FragmentActivity activity = fragment.requireActivity();
                // The activity's own package name, the stored token, the order id from the
                // response and the encoded data all go to ShopLauncher in one call.
                ShopLauncher.launch(activity, token, activity.getPackageName(), orderId, data, false);
                break;
            }
            case ERROR:
                fragment.progressHelper.dismiss();
                ToastCalls.showToast(fragment.requireContext(), "Incomplete payment transaction!");
                break;
            case LOADING:
                fragment.progressHelper.show();
                break;
        }
    }
}
