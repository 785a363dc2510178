/*
 * Renders each OrderConfirmState on the order-confirm screen. A loading state shows the loading
 * dialog and stops there. A state with an error message only hides it. Any other state copies its
 * order detail into the fragment's view model, and every later step reads that copy. The steps
 * then fill the screen in a fixed order: the unread badge, the status stepper and banner, customer
 * and address details, and the fragment's header and info bindings. OrderEditorCalculator runs
 * last, over the fully bound view and view model.
 */
package app.orderdetail.callback;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.chat.network.ApiConstants;
import app.binding.PaymentOrderBinding;
import com.jalroza.mypet.R;
import com.jalroza.orderdetail.data.model.PreOrderDetail;
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment;
import app.order.ui.CartItemBinding;
import app.order.ui.DeliveryCardBinding;
import app.delivery.OrderEditorCalculator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import address.ViewClickListener;
import app.orderdetail.viewmodel.OrderConfirmState;

/**
 * Implemented as a Kotlin one-argument function object, so it can be passed wherever a function of
 * OrderConfirmState is expected. Its invoke runs once per emitted state.
 */
public final class OrderStateObserver extends Lambda<Unit> implements Function1<OrderConfirmState, Unit> {
    /**
     * Holds the fragment whose binding, view model and loading dialog are updated on every state.
     */
    public final ShopDooraOrderConfirmFragment fragment;

    public OrderStateObserver(ShopDooraOrderConfirmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(OrderConfirmState state) {
        // The loading state returns early without touching any views, so the previous content
        // stays on screen under the dialog.
        if (state.isLoading) {
            ShopDooraOrderConfirmFragment.getLoadingDialog(this.fragment).showLoading();
            return Unit.INSTANCE;
        }

        // A non-empty error message only dismisses the loading dialog. The view model keeps its
        // previous order detail and no views change.
        if (state.errorMessage.length() > 0) {
            ShopDooraOrderConfirmFragment.getLoadingDialog(this.fragment).hideLoading();
            return Unit.INSTANCE;
        }
        ShopDooraOrderConfirmFragment.getLoadingDialog(this.fragment).hideLoading();
        // Stores the new detail on the view model before anything else, because every following
        // step reads it from there rather than from the state.
        this.fragment.getViewModel().preOrderDetail = state.orderDetail;
        Log.d("TASDFASDFADF", "observe: " + state.orderDetail + ' ');
        // A delivery service id of 0 means none is chosen and the selection step is skipped. Any
        // other id, say 3, is passed to onSelectionConfirmed.
        if (this.fragment.getViewModel().preOrderDetail.getDeliveryInfo().getDeliveryServiceId() != 0) {
            this.fragment.onSelectionConfirmed(this.fragment.getViewModel().preOrderDetail.getDeliveryInfo().getDeliveryServiceId());
        }
        CartItemBinding binding = this.fragment.binding;
        binding.constraintLayoutSecond.setVisibility(View.VISIBLE);
        // Orders that contain products take ApiConstants.defaultOrderId as their order id. An
        // empty product list keeps the id as received.
        if (this.fragment.getViewModel().preOrderDetail.getProductInfo().size() != 0) {
            this.fragment.getViewModel().preOrderDetail.setOrderId(ApiConstants.defaultOrderId);
        }
        binding = this.fragment.binding;

        ((CheckBox) binding.remarkControl.toggleInfoAddressBox).setChecked(this.fragment.getViewModel().preOrderDetail.getDeliFeeChargesOnOrderEditor());

        // The unread badge is shown only when the count is non-zero.
        binding.cardView.setVisibility(this.fragment.getViewModel().preOrderDetail.getUnSeenCount() != 0 ? View.VISIBLE : View.GONE);

        // Counts above 99 are capped in the badge text: 120 shows "99+", while 7 shows "7".
        binding.textViewFirst.setText(this.fragment.getViewModel().preOrderDetail.getUnSeenCount() > 99 ? "99+" : String.valueOf(this.fragment.getViewModel().preOrderDetail.getUnSeenCount()));
        // status for order confirm
        PaymentOrderBinding statusLayout = binding.promoControl;
        ((ConstraintLayout) statusLayout.statusPending).setVisibility(View.VISIBLE);
        ((RadioButton) statusLayout.payButton).setChecked(true);
        ((RadioButton) statusLayout.payButton).setEnabled(false);
        // The context comes from requireContext, which throws if the fragment is not attached, so
        // this observer must only run while the fragment is attached.
        Context context = this.fragment.requireContext();
        ((RadioButton) statusLayout.payButton).setBackground(ContextCompat.getDrawable(context, R.drawable.iv_order_detail_pending_status));
        // The stepper's first step is forced to a checked, disabled pending state with its own
        // header text, whatever the order status.
        statusLayout.headerText.setText("\u1005\u103b\u1031\u1038\u100a\u103e\u102d\u1014\u1031\u101e\u100a\u103a");
        statusLayout.parentLayout.setVisibility(View.VISIBLE);
        ((TextView) statusLayout.phoneInputLayout).setText(Character.valueOf('#') + this.fragment.getViewModel().preOrderDetail.getVoucherNo());
        // The "Order place on" line is set only for a non-empty date, formatted by
        // ApiConstants.formatDate with 0. A null or empty date leaves the previous text in place.
        String orderDate = this.fragment.getViewModel().preOrderDetail.getOrderDate();
        if (orderDate != null && orderDate.length() != 0) {
            statusLayout.totalText.setText("Order place on " + ApiConstants.INSTANCE.formatDate(this.fragment.getViewModel().preOrderDetail.getOrderDate(), 0));
        }
        // Runs after the status header is bound, so the fragment's own header binding sees the new
        // view model detail.
        this.fragment.bindOrderHeader();

        binding = this.fragment.binding;
        context = this.fragment.requireContext();
        PreOrderDetail orderConfirm = this.fragment.getViewModel().preOrderDetail;
        binding.linearLayoutMain.setVisibility(View.VISIBLE);
        // Each state rebinds imageViewFirst with a new ViewClickListener built from the binding
        // and code 18, replacing the previous listener.
        binding.imageViewFirst.setOnClickListener(new ViewClickListener(binding, 18));

        // Deleted orders hide the quantity controls. All others show them.
        binding.quantityControl.getRoot().setVisibility(!orderConfirm.isDelete() ? View.VISIBLE : View.GONE);

        // A deleted order disables all five steps and gives each a delete-state drawable.
        // payButton ends with the cancel-state drawable because it is set again after the
        // delete-pending one.
        if (orderConfirm.isDelete()) {
            PaymentOrderBinding stateLayout = binding.promoControl;
            ((RadioButton) stateLayout.receiptDemoImage).setEnabled(false);
            ((RadioButton) stateLayout.viewImage).setEnabled(false);
            ((RadioButton) stateLayout.receiptImage).setEnabled(false);
            ((RadioButton) stateLayout.brandImage).setEnabled(false);
            ((RadioButton) stateLayout.payButton).setEnabled(false);
            ((RadioButton) stateLayout.payButton).setBackground(ContextCompat.getDrawable(context, R.drawable.ic_delete_pending_state));
            ((RadioButton) stateLayout.receiptDemoImage).setBackground(ContextCompat.getDrawable(context, R.drawable.ic_delete_order_state));
            ((RadioButton) stateLayout.viewImage).setBackground(ContextCompat.getDrawable(context, R.drawable.ic_delete_packing_state));
            ((RadioButton) stateLayout.receiptImage).setBackground(ContextCompat.getDrawable(context, R.drawable.ic_delete_delivery_state));
            ((RadioButton) stateLayout.brandImage).setBackground(ContextCompat.getDrawable(context, R.drawable.ic_delete_done_state));
            ((RadioButton) binding.promoControl.payButton).setBackground(ContextCompat.getDrawable(context, R.drawable.ic_order_cancel_state));

            // In the deleted case the banner keeps the VISIBLE set above, with a red background
            // and the delete status image.
            binding.linearLayoutMain.setBackground(ContextCompat.getDrawable(context, R.color.red));
            binding.imageViewThird.setImageResource(R.drawable.order_delete_status);
            binding.textViewSecond.setText("\u101a\u1001\u102f\u1021\u1031\u102c\u103a\u1012\u102b\u1000\u102d\u102f \u1015\u101a\u103a\u1016\u103b\u1000\u103a\u101c\u102d\u102f\u1000\u103a\u1015\u102b\u101e\u100a\u103a\u104b");
        } else {
            // Resets all five step drawables, then checks steps according to the status id.
            int orderStatusId = orderConfirm.getOrderStatusId();
            PaymentOrderBinding stateLayout = binding.promoControl;
            ((RadioButton) stateLayout.payButton).setBackground(ContextCompat.getDrawable(context, R.drawable.state_pending_circle_new));
            ((RadioButton) stateLayout.receiptDemoImage).setBackground(ContextCompat.getDrawable(context, R.drawable.state_bag_circle_new));
            ((RadioButton) stateLayout.viewImage).setBackground(ContextCompat.getDrawable(context, R.drawable.state_packing_circle_new));
            ((RadioButton) stateLayout.brandImage).setBackground(ContextCompat.getDrawable(context, R.drawable.state_complete_circle_new));
            ((RadioButton) stateLayout.receiptImage).setBackground(ContextCompat.getDrawable(context, R.drawable.state_truck_circle_new));
            // Steps fill in order: payButton, receiptDemoImage, viewImage, receiptImage,
            // brandImage. Status 1 checks the first two, and each status up to 4 adds one more, so
            // status 2 checks three and status 4 checks all five. Statuses 6 and 7 check only
            // payButton. Any other id leaves the checked states as they were, with payButton still
            // checked from earlier.
            switch (orderStatusId) {
                case 1:
                    ((RadioButton) stateLayout.payButton).setChecked(true);
                    ((RadioButton) stateLayout.receiptDemoImage).setChecked(true);
                    ((RadioButton) stateLayout.viewImage).setChecked(false);
                    ((RadioButton) stateLayout.receiptImage).setChecked(false);
                    ((RadioButton) stateLayout.brandImage).setChecked(false);
                    break;
                case 2:
                    ((RadioButton) stateLayout.payButton).setChecked(true);
                    ((RadioButton) stateLayout.receiptDemoImage).setChecked(true);
                    ((RadioButton) stateLayout.viewImage).setChecked(true);
                    ((RadioButton) stateLayout.receiptImage).setChecked(false);
                    ((RadioButton) stateLayout.brandImage).setChecked(false);
                    break;
                case 3:
                    ((RadioButton) stateLayout.payButton).setChecked(true);
                    ((RadioButton) stateLayout.receiptDemoImage).setChecked(true);
                    ((RadioButton) stateLayout.viewImage).setChecked(true);
                    ((RadioButton) stateLayout.receiptImage).setChecked(true);
                    ((RadioButton) stateLayout.brandImage).setChecked(false);
                    break;
                case 4:
                    ((RadioButton) stateLayout.payButton).setChecked(true);
                    ((RadioButton) stateLayout.receiptDemoImage).setChecked(true);
                    ((RadioButton) stateLayout.viewImage).setChecked(true);
                    ((RadioButton) stateLayout.receiptImage).setChecked(true);
                    ((RadioButton) stateLayout.brandImage).setChecked(true);
                    break;
                case 6:
                case 7:
                    ((RadioButton) stateLayout.payButton).setChecked(true);
                    ((RadioButton) stateLayout.receiptDemoImage).setChecked(false);
                    ((RadioButton) stateLayout.viewImage).setChecked(false);
                    ((RadioButton) stateLayout.receiptImage).setChecked(false);
                    ((RadioButton) stateLayout.brandImage).setChecked(false);
                    break;
            }

            // For orders that are not deleted, the banner is shown only for status 6, which
            // overrides the VISIBLE set earlier. Every other status hides it.
            binding.linearLayoutMain.setVisibility(orderConfirm.getOrderStatusId() == 6 ? View.VISIBLE : View.GONE);
            // The orange background and pending image are applied even when the banner is hidden,
            // so they are ready if a later state has status 6.
            binding.linearLayoutMain.setBackground(ContextCompat.getDrawable(context, R.color.orange));
            binding.imageViewThird.setImageResource(R.drawable.order_pending_status);
            binding.textViewSecond.setText("\u101a\u1001\u102f \u1021\u1031\u102c\u103a\u1012\u102b\u101b\u103e\u102d From - To \u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1019\u103b\u102c\u1038\u104f\u1005\u103b\u1031\u1038\u1014\u103e\u102f\u1014\u103a\u1038\u1000\u102d\u102f \u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u1031\u1038\u101b\u1014\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u1015\u102b\u1019\u100a\u103a\u104b");
        }

        // user info
        binding = this.fragment.binding;
        // Fills the user info card from the view model detail and the delivery info.
        DeliveryCardBinding infoLayout = binding.priceControl;
        String userName = this.fragment.getViewModel().preOrderDetail.getUserName();
        // An empty user name falls back to the delivery recipient's name.
        infoLayout.txtName.setText(userName.length() == 0 ? this.fragment.getViewModel().preOrderDetail.getDeliveryInfo().getName() : userName);
        // The card title depends only on whether the current user is a shop owner.
        infoLayout.txtTitleName.setText(ApiConstants.isShopOwner ? "Customer Details" : "Your Details");
        infoLayout.txtId.setText("ID: " + this.fragment.getViewModel().preOrderDetail.getUserId());
        infoLayout.txtPhone.setText(this.fragment.getViewModel().preOrderDetail.getUserPhoneNo());
        String landmark = this.fragment.getViewModel().preOrderDetail.getDeliveryInfo().getLandmark();
        // The landmark icon shows only for a non-null, non-empty landmark. The text view then
        // copies the icon's visibility.
        infoLayout.ivLandmark.setVisibility(landmark != null && landmark.length() != 0 ? View.VISIBLE : View.GONE);
        infoLayout.tvLandMark.setVisibility(infoLayout.ivLandmark.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        // A null landmark becomes the text "null" through String.valueOf, but the previous two
        // lines have already hidden the view in that case.
        infoLayout.tvLandMark.setText(String.valueOf(this.fragment.getViewModel().preOrderDetail.getDeliveryInfo().getLandmark()));
        Integer cityId = this.fragment.getViewModel().preOrderDetail.getDeliveryInfo().getCityId();
        String address;
        // for these two cities the township name is shown as well
        if (cityId != null && (cityId.intValue() == 260 || cityId.intValue() == 104)) {
            // For those cities, address "No.5 Street", township "T" and city "C" show as "No.5
            // Street, T, C". Elsewhere the result is "No.5 Street, C". The city name is appended
            // on a later line.
            address = this.fragment.getViewModel().preOrderDetail.getDeliveryInfo().getAddress() + ", "
                    + this.fragment.getViewModel().preOrderDetail.getDeliveryInfo().getTownshipName();
        } else {
            address = this.fragment.getViewModel().preOrderDetail.getDeliveryInfo().getAddress();
        }
        infoLayout.tvAddress.setText(address + ", " + this.fragment.getViewModel().preOrderDetail.getDeliveryInfo().getCityName());
        Context imageContext = this.fragment.requireContext();
        String userUrl = this.fragment.getViewModel().preOrderDetail.getUserUrl();
        // Glide never gets a null URL here because null is replaced with an empty string. Glide
        // shows the error drawable when loading fails, and the image is center-cropped into the
        // user avatar.
        com.bumptech.glide.Glide.with(imageContext)
                .load(userUrl == null ? "" : userUrl)
                .error(R.drawable.ic_preview_picture).centerCrop().into(infoLayout.imgUser);
        // The fragment's order info binding runs after the user card, still using the detail
        // stored on the view model.
        this.fragment.bindOrderInfo();

        binding = this.fragment.binding;
        // The totals calculation runs last, after every other view has been bound, over the
        // binding and the view model that now holds the new detail.
        OrderEditorCalculator.calculate(binding, this.fragment.getViewModel());
        return Unit.INSTANCE;
    }
}
