/*
 * Handles the result of a cart request for the cart screen; emissions with a status other than
 * success or error are ignored. On either status the loading dialog is dismissed, and the hosting
 * activity is finished when finishActivity is set. On success without finishActivity and with
 * clearCart false, the cart view model is reset to an empty state. After that reset, the cart is
 * either submitted as an order or observed again.
 */
package app.cart;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartFragment;

public final class CartClearObserver implements Observer {

    public final CartFragment fragment;

    public final boolean finishActivity;

    public final boolean clearCart;

    public CartClearObserver(
        CartFragment cartFragment,
        boolean finishActivity,
        boolean clearCart
    ) {
        fragment=cartFragment;
        this.finishActivity=finishActivity;
        this.clearCart=clearCart;
    }

    @Override
    public final void onChanged(Object it) {
        CartFragment fragment=this.fragment;
        boolean finishActivity=this.finishActivity;
        boolean clearCart=this.clearCart;
        Resource resource=(Resource)it;
        // Status ordinals: 0 = success, 1 = error
        int ordinal=resource.getStatus().ordinal();
        // Any other status (such as loading) returns before the dialog is touched, so it stays as
        // it was.
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            fragment.getLoadingDialog().dismiss();
            // With finishActivity set, the error path leaves the if-else and reaches the finish
            // call at the end, the same as success.
            if (!finishActivity) {
                return;
            }
        } else {
            fragment.getLoadingDialog().dismiss();
            if (!finishActivity) {
                // When clearCart is true, the view model keeps its current cart, selection and
                // product lists, and the method just returns.
                if (!clearCart) {
                    fragment.getCartViewModel().cart = new CartResponseData();
                    fragment.getCartViewModel().selectedProducts.clear();
                    fragment.getCartViewModel().productInfos.clear();
                    fragment.getCartViewModel().approvalRequired = false;
                    // A non-zero memberPointAmount sends control to submitLandmarkOrder instead of
                    // observeCartUpdates; only one of the two runs.
                    if (fragment.getCartViewModel().memberPointAmount != 0) {
                        fragment.submitLandmarkOrder();
                        return;
                    }
                    fragment.observeCartUpdates();
                }
                return;
            }
        }
        fragment.requireActivity().finish();
    }
}
