/*
 * Observes the Resource returned when an order is posted from the cart fragment. Loading shows the
 * loading dialog. An error dismisses it, shows the buy button, re-enables the post-order button
 * and toasts the error message. A success zeroes the view model's totals, plays a chime and starts
 * fetching the new order by its id. It then shows a completion dialog that the user cannot cancel,
 * and gives its OK and close controls listeners that carry the dialog, the fragment and the order
 * id.
 */
package app.cart;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import animation.notification.UiUtilsKt;
import app.ui.observers.OrderObserver;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.mypet.R;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceOrderObserver extends Lambda implements Function1 {

    public final CartFragment cartFragment;

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        CartFragment fragment = this.cartFragment;
        // Status ordinals: 0 = success, 1 = error, 2 = loading
        switch (resource.getStatus().ordinal()) {
            case 2:
                fragment.getLoadingDialog().show();
                break;
            case 1:
                fragment.getLoadingDialog().dismiss();
                View btnBuy = fragment.binding.btnBuy;
                // The button is made visible again so the user can retry after a failed post.
                btnBuy.setVisibility(0);
                fragment.binding.btnPostOrder.setEnabled(true);
                UiUtilsKt.showToast(fragment.requireContext(), String.valueOf(resource.getErrorMsg()));
                break;
            case 0:
                // The cart total, delivery fee, discount and item count are zeroed as soon as the
                // order is accepted, before any UI work.
                fragment.getCartViewModel().cartTotal = 0.0;
                fragment.getCartViewModel().deliveryFee = 0.0;
                fragment.getCartViewModel().discount = 0.0;
                fragment.getCartViewModel().itemCount = 0;
                fragment.getLoadingDialog().dismiss();
                MediaPlayer chime = MediaPlayer.create(fragment.getActivity(), R.raw.chime);
                // The player releases itself once the chime finishes, because no reference to it
                // is kept after this method returns.
                chime.setOnCompletionListener(mp -> mp.release());
                chime.start();
                Object data = resource.getData();
                // A success without data stops here with a NullPointerException instead of reading
                // a missing order id.
                Objects.requireNonNull(data);
                int orderId = ((PostOrderResponse) data).getOrderId();
                // The fetch is observed with the view lifecycle owner, so OrderObserver stops
                // getting updates once the fragment's view is destroyed.
                fragment.getCartViewModel().fetchOrder(orderId).observe(fragment.getViewLifecycleOwner(), OrderObserver.INSTANCE);
                // Inflated without a parent, so the root view's layout params come from the dialog
                // rather than from a container.
                View dialogView = LayoutInflater.from(fragment.getContext()).inflate(R.layout.dialog_for_order_complete, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                // Starts from the window's current attributes so that only width and height are
                // overridden, to 600 by 800 pixels.
                layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                layoutParams.width = 600;
                layoutParams.height = 800;
                // Back presses and outside touches do not dismiss the dialog, so it stays open
                // until code closes it.
                dialog.setCancelable(false);
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(R.drawable.dialog_margin);
                }
                Window window3 = dialog.getWindow();
                if (window3 != null) {
                    // The size is applied before show(), so the dialog first appears at 600 by
                    // 800.
                    window3.setAttributes(layoutParams);
                }
                dialog.show();
                View buyButton = fragment.binding.btnBuy;
                buyButton.setVisibility(0);
                fragment.binding.btnPostOrder.setEnabled(true);
                // When isAddressMissing is set, the dialog's success text is replaced by a
                // formatted string resource.
                if (fragment.isAddressMissing) {
                    ((TextView) dialogView.findViewById(R.id.successTxt)).setText(fragment.getString(R.string.successBuyingMessage_eng, "MyPet"));
                }
                ((RelativeLayout) dialogView.findViewById(R.id.tvOkDialogPaymentComplete)).setOnClickListener(new CartItemClickListener(dialog, fragment, orderId, 0));
                ((ImageView) dialogView.findViewById(R.id.dialogClose)).setOnClickListener(new OrderShareClickListener(dialog, fragment, orderId, 0));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public PlaceOrderObserver(CartFragment fragment) {
        // An arity of 1 matches invoke's single Resource argument.
        super(1);
        this.cartFragment = fragment;
    }
}
