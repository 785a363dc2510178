/*
 * Reacts to each order detail state in one of three ways. While loading, it hides the detail
 * layout and shows the fragment's payment adapter. On a non-empty error message, it shows the
 * layout again and dismisses the adapter. Otherwise it dismisses the adapter, stores the loaded
 * order on the view model, and either binds the order or, for status 6 in the new flow, navigates
 * to the confirm screen. The Kotlin entry point invoke delegates to invoke2 and returns Unit.
 */
package app.orderdetail.callback;

import android.view.View;

import app.chat.network.ApiConstants;
import app.delivery.InfoDialog;
import app.orderdetail.viewmodel.OrderDetailState;

import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.OrderDetailResponse;
import com.jalroza.orderdetail.ui.ShopDooraOrderDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Observes the order detail state: shows the loading state, an error, or binds the loaded order.
 */
public final class OrderDetailStateObserver extends Lambda<Unit> implements Function1<OrderDetailState, Unit> {
    public final ShopDooraOrderDetailFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(OrderDetailState orderDetailState) {
        // The work happens in invoke2; Unit.INSTANCE only satisfies the Function1 return type.
        invoke2(orderDetailState);
        return Unit.INSTANCE;
    }

    public OrderDetailStateObserver(ShopDooraOrderDetailFragment fragment) {
        // An arity of 1 matches the single state argument.
        super(1);
        this.fragment = fragment;
    }

    public final void invoke2(OrderDetailState state) {
        boolean isLoading = state.isLoading;
        // The detail layout is hidden while the request runs.
        if (isLoading) {
            View constraintLayout = this.fragment.binding.orderDetailLy;
            constraintLayout.setVisibility(8);
            ShopDooraOrderDetailFragment.getPaymentAdapter(this.fragment).show();
        } else if (!(state.errorMessage.length() > 0)) {
            // errorMessage must be non-null, and an empty message counts as success. The response
            // stored here is the one read by the click listener's branches.
            ShopDooraOrderDetailFragment.getPaymentAdapter(this.fragment).dismiss();
            this.fragment.getViewModel().orderDetailResponse = state.orderDetail;
            // An order id of 0 leaves the shared currentOrderId unchanged, so it keeps the
            // previous value.
            if (state.orderDetail.getOrderId() != 0) {
                ApiConstants.currentOrderId = state.orderDetail.getOrderId();
            }
            // The inactive-account note does not stop the order from being bound below.
            if (!this.fragment.getViewModel().orderDetailResponse.isAccountActive()) {
                InfoDialog detailAdapter = this.fragment.getDetailAdapter();
                ShopDooraOrderDetailFragment shopDooraOrderDetailFragment = this.fragment;
                String string = shopDooraOrderDetailFragment.getString(R.string.delete_account_order_note, shopDooraOrderDetailFragment.getViewModel().orderDetailResponse.getUserName());
                detailAdapter.showInfo(string, 10);
            }
            try {
                OrderDetailResponse.OrderCancelStatus orderCancelStatus = state.orderDetail.getOrderCancelStatus();
                // A missing cancel status is treated like status 6
                int id = orderCancelStatus != null ? orderCancelStatus.getId() : 6;
                // A missing cancel status becomes 6. For example, a null cancel status leads here,
                // while order status 3 with cancel status 2 skips to a plain bind.
                if (state.orderDetail.getOrderStatus().getId() == 6 || id == 6) {
                    // The new flow leaves for the confirm screen, and the old flow binds the order
                    // in place.
                    if (ApiConstants.isNewFlow) {
                        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_shopDooraOrderDetailFragment_to_shopDooraOrderConfirmFragment, null);
                    } else {
                        ShopDooraOrderDetailFragment.bindOrderDetail(this.fragment);
                    }
                } else {
                    ShopDooraOrderDetailFragment.bindOrderDetail(this.fragment);
                }
            } catch (Exception e) {
                // Any exception in the status check, such as one thrown while reading the order
                // status, still makes the layout visible and binds the order before the trace is
                // printed.
                View constraintLayout2 = this.fragment.binding.orderDetailLy;
                constraintLayout2.setVisibility(0);
                ShopDooraOrderDetailFragment.bindOrderDetail(this.fragment);
                e.printStackTrace();
            }
        } else {
            // On an error the layout is shown again without being rebound, so it keeps whatever it
            // showed before.
            View constraintLayout3 = this.fragment.binding.orderDetailLy;
            constraintLayout3.setVisibility(0);
            ShopDooraOrderDetailFragment.getPaymentAdapter(this.fragment).dismiss();
        }
    }
}
