/*
 * A second click dispatcher for the order confirmation screen, again chosen by an action code
 * fixed at construction. It can toggle the delivery-info and delivery-address sections from their
 * checkboxes, go back, or ask for confirmation through OrderConfirmDialog. It can also open the
 * chat with the shared ChatViewModel's isCancelling flag set, or reopen delivery selection at the
 * current index. Each branch reads the fragment's binding at click time.
 */
package app.orderdetail.callback;

import android.view.View;

import app.dialog2.OrderConfirmDialog;
import app.order.ui.CartItemBinding;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class OrderConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final ShopDooraOrderConfirmFragment fragment;

    public OrderConfirmClickListener(ShopDooraOrderConfirmFragment shopDooraOrderConfirmFragment, int action) {
        this.action = action;
        this.fragment = shopDooraOrderConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        final ShopDooraOrderConfirmFragment shopDooraOrderConfirmFragment = this.fragment;
        final String str = "this$0";
        // 8 is View.GONE, the visibility given to a section whose checkbox is unchecked.
        final int i = 8;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                CartItemBinding cartItemBinding = shopDooraOrderConfirmFragment.binding;
                if (cartItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cartItemBinding = null;
                }
                View view2 = cartItemBinding.includeInfo.lyDeliInfo;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.includeInfo.lyDeliInfo");
                CartItemBinding cartItemBinding2 = shopDooraOrderConfirmFragment.binding;
                if (cartItemBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cartItemBinding2 = null;
                }
                // A checked box gives 0 (View.VISIBLE) and an unchecked box gives GONE, so the
                // hidden section takes no layout space.
                view2.setVisibility(cartItemBinding2.includeInfo.cbDeliInfo.isChecked() ? 0 : i);
                return;

            case 1:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                shopDooraOrderConfirmFragment.goBack();
                return;

            case 2:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                OrderConfirmDialog confirmDialog = shopDooraOrderConfirmFragment.getConfirmDialog();
                // Strings are fetched at click time; Fragment.getString throws
                // IllegalStateException if the fragment is not attached to a context.
                String string = shopDooraOrderConfirmFragment.getString(R.string.sure_to_leave);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.sure_to_leave)");
                String string2 = shopDooraOrderConfirmFragment.getString(R.string.note_back_order);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.note_back_order)");
                // This branch does no navigation; it only shows the dialog with the title, the
                // fragment, the order icon and the note.
                OrderConfirmDialog.show(confirmDialog, string, shopDooraOrderConfirmFragment, R.drawable.ic_order, string2);
                return;

            case 3:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                // Here case 3 sets isCancelling to true and case 4 sets it to false, the reverse
                // of the same codes in OrderConfirmActionListener. So the flag depends on which
                // listener class and code a view was given.
                shopDooraOrderConfirmFragment.getChatViewModel().isCancelling = true;
                NavHostFragment.findNavController(shopDooraOrderConfirmFragment).navigate(R.id.action_shopDooraOrderConfirmFragment_to_chatFragment, null);
                return;

            case 4:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                shopDooraOrderConfirmFragment.getChatViewModel().isCancelling = false;
                NavHostFragment.findNavController(shopDooraOrderConfirmFragment).navigate(R.id.action_shopDooraOrderConfirmFragment_to_chatFragment, null);
                return;

            case 5:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                // Reopens delivery selection at the index already chosen, without the price and
                // delivery checks that OrderConfirmActionListener's action 1 makes first.
                shopDooraOrderConfirmFragment.updateDeliveryService(shopDooraOrderConfirmFragment.selectedDeliveryIndex);
                return;

            default:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                CartItemBinding cartItemBinding3 = shopDooraOrderConfirmFragment.binding;
                if (cartItemBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cartItemBinding3 = null;
                }
                View view3 = cartItemBinding3.includeInfo.lyDeliAddressInfo;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.includeInfo.lyDeliAddressInfo");
                CartItemBinding cartItemBinding4 = shopDooraOrderConfirmFragment.binding;
                if (cartItemBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cartItemBinding4 = null;
                }
                // Same toggle as case 0, but for the delivery address section and its own
                // checkbox.
                view3.setVisibility(cartItemBinding4.includeInfo.cbDeliAddress.isChecked() ? 0 : i);
                return;
        }
    }
}
