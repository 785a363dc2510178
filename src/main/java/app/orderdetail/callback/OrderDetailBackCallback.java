package app.orderdetail.callback;

import androidx.activity.OnBackPressedCallback;

import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment;

/**
 * Finishes the host activity when back is pressed on the order detail screen.
 */
public final class OrderDetailBackCallback extends OnBackPressedCallback {
    public final ShopDooraOrderDetailFragment fragment;

    public OrderDetailBackCallback(ShopDooraOrderDetailFragment fragment) {
        // Enabled from creation, so it handles back for as long as it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        // Back closes the whole activity rather than popping the navigation stack.
        this.fragment.requireActivity().finish();
    }
}
