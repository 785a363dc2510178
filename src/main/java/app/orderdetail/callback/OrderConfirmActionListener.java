/*
 * Dispatches clicks on the order confirmation screen by an action code fixed at construction. Each
 * branch works through the ShopDooraOrderConfirmFragment and its ChatViewModel. Action 0
 * recomputes totals from the option checkbox, and action 1 checks product prices and the delivery
 * choice before asking for confirmation. Actions 3 and 4 open the chat with the cancelling flag
 * set, and the remaining codes go back, reopen delivery selection or toggle the customer detail
 * section. Bindings are read at click time, so clicks must come after the fragment's binding is
 * assigned.
 */
package app.orderdetail.callback;

import android.view.View;
import android.widget.CheckBox;

import app.delivery.OrderEditorCalculator;
import app.delivery.UpdateOrderDialog;
import app.order.ui.CartItemBinding;
import app.orderdetail.viewmodel.ChatViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class OrderConfirmActionListener implements View.OnClickListener {
    public final int action;
    public final ShopDooraOrderConfirmFragment fragment;

    public OrderConfirmActionListener(ShopDooraOrderConfirmFragment shopDooraOrderConfirmFragment, int action) {
        this.action = action;
        this.fragment = shopDooraOrderConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        final ShopDooraOrderConfirmFragment shopDooraOrderConfirmFragment = this.fragment;
        final String str = "this$0";
        // 0 is View.VISIBLE, used by the default branch when its checkbox is checked.
        final int i = 0;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                ChatViewModel chatViewModel = shopDooraOrderConfirmFragment.getChatViewModel();
                CartItemBinding cartItemBinding = shopDooraOrderConfirmFragment.binding;
                if (cartItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cartItemBinding = null;
                }
                // The checkbox state is stored on the view model before the calculation, which
                // receives that same view model; updateOrderSummary runs only after the
                // calculation.
                chatViewModel.isOptionChecked = ((CheckBox) cartItemBinding.includeOption.cbOption).isChecked();
                CartItemBinding cartItemBinding2 = shopDooraOrderConfirmFragment.binding;
                if (cartItemBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cartItemBinding2 = null;
                }
                OrderEditorCalculator.calculate(cartItemBinding2, shopDooraOrderConfirmFragment.getChatViewModel());
                shopDooraOrderConfirmFragment.updateOrderSummary();
                return;

            case 1:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                Iterable productInfo = shopDooraOrderConfirmFragment.getChatViewModel().preOrderDetail.getProductInfo();
                // products whose price has not been defined yet
                ArrayList unpricedProducts = new ArrayList();
                // Keeps each product whose getSetFromToPrice is false. The list is only tested for
                // emptiness and is never shown.
                for (Object product : productInfo) {
                    if (!((PreOrderDetail.ProductInfo) product).getSetFromToPrice()) {
                        unpricedProducts.add(product);
                    }
                }
                Collection mainDeliveryService = shopDooraOrderConfirmFragment.getChatViewModel().preOrderDetail.getDeliveryInfo().getMainDeliveryService();
                boolean deliveryReady;
                // Delivery counts as ready when there is no main delivery service list, when that
                // list is empty, or when a service with a nonzero id is already chosen. For
                // example, two offered services with the chosen id still 0 gives not ready.
                if (mainDeliveryService == null || mainDeliveryService.isEmpty()
                        || shopDooraOrderConfirmFragment.getChatViewModel().deliveryService.getDeliveryServiceId() != 0) {
                    deliveryReady = true;
                } else {
                    deliveryReady = false;
                }
                // There are three outcomes. If every product is priced and delivery is ready, the
                // confirmation dialog opens. If delivery is not ready, delivery selection reopens
                // whatever the prices are. Otherwise a Snackbar asks for prices. So when both
                // prices and delivery are missing, delivery is handled first.
                if (unpricedProducts.isEmpty() && deliveryReady) {
                    shopDooraOrderConfirmFragment.confirmingPrice = true;
                    UpdateOrderDialog.showQuick(shopDooraOrderConfirmFragment.getUpdateOrderDialog(), "Define Product Price.", shopDooraOrderConfirmFragment, true, 2131231561,
                            "Are you sure you want to proceed and send notification to customer?");
                } else if (!deliveryReady) {
                    // Passes the current selectedDeliveryIndex, unlike action 5, which passes -1.
                    shopDooraOrderConfirmFragment.updateDeliveryService(shopDooraOrderConfirmFragment.selectedDeliveryIndex);
                } else {
                    CartItemBinding cartItemBinding3 = shopDooraOrderConfirmFragment.binding;
                    if (cartItemBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        cartItemBinding3 = null;
                    }
                    // A duration of 0 is Snackbar's long duration.
                    Snackbar.make(cartItemBinding3.rootView, "Define Product Price First", 0).show();
                }
                return;

            case 2:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                shopDooraOrderConfirmFragment.goBack();
                return;

            case 3:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                // Actions 3 and 4 both open the chat and differ only in the isCancelling value
                // written to the shared view model before navigating.
                shopDooraOrderConfirmFragment.getChatViewModel().isCancelling = false;
                NavHostFragment.findNavController(shopDooraOrderConfirmFragment).navigate(R.id.action_shopDooraOrderConfirmFragment_to_chatFragment, null);
                return;

            case 4:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                shopDooraOrderConfirmFragment.getChatViewModel().isCancelling = true;
                NavHostFragment.findNavController(shopDooraOrderConfirmFragment).navigate(R.id.action_shopDooraOrderConfirmFragment_to_chatFragment, null);
                return;

            case 5:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                // Passes -1 instead of the current selection index used by action 1.
                shopDooraOrderConfirmFragment.updateDeliveryService(-1);
                return;

            default:
                Intrinsics.checkNotNullParameter(shopDooraOrderConfirmFragment, str);
                CartItemBinding cartItemBinding6 = shopDooraOrderConfirmFragment.binding;
                if (cartItemBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cartItemBinding6 = null;
                }
                View view5 = cartItemBinding6.includeInfo.lyCusDetailInfo;
                Intrinsics.checkNotNullExpressionValue(view5, "binding.includeInfo.lyCusDetailInfo");
                CartItemBinding cartItemBinding7 = shopDooraOrderConfirmFragment.binding;
                if (cartItemBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    cartItemBinding7 = null;
                }
                // Shows the customer detail layout only while its checkbox is checked, and uses 8
                // (View.GONE) otherwise, so the hidden layout takes no space.
                view5.setVisibility(!cartItemBinding7.includeInfo.cbCusDetail.isChecked() ? 8 : i);
                return;
        }
    }
}
