/*
 * Handles clicks on the pending-order detail screen, and each instance is built with a fragment
 * and an action code that picks one branch of onClick. Every branch works on state held by that
 * fragment: its view binding, its expand flag, its noPaymentService, invalidPaymentService and
 * isReady flags, and its order view model. The submit branch copies the loaded pre-order detail
 * and the delivery choice into the view model's purchase request, sends the request through the
 * repository's API, and hands the result to an observer tied to the fragment's view lifecycle. The
 * cancel branch only asks for confirmation, and the dialog's OK listener carries on from there.
 */
package app.orderdetail;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.model.request.PurchaseOrderReq;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.model.response.Tyre78PreOrderDetail;
import com.jalroza.centrailized.network.NetworkCallback;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;

import retrofit2.Call;
import app.util.ViewInflater;
import animation.notification.UiUtilsKt;
import app.binding.PendingOrderDetailBinding;
import app.observers.CallbackForwarder;
import app.repository.ApiCalls;
import app.repository.ShopRepository;
import app.ui.listeners.DialogClickListener;
import app.cart.DismissDialogListener;
import app.viewmodel2.OrderViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PendingOrderActionListener implements View.OnClickListener {
    // 0: hide the pending message, 1: submit the purchase order, 2: toggle the delivery address, other: cancel the order
    public final int action;
    /**
     * Every branch reads this fragment's binding, flags or view model, so a click can only succeed
     * once the fragment's binding has been set, or the branch throws.
     */
    public final PendingOrderDetailFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The action code is read on each click but never changes after construction, so one
        // instance always runs the same branch.
        int i = this.action;
        PendingOrderDetailFragment pendingOrderDetailFragment = this.fragment;
        int i2 = 0;
        // visibility starts at 8 (View.GONE) and is only lowered to 0 in the address toggle.
        int visibility = 8;
        switch (i) {
            case 0:
                int i4 = PendingOrderDetailFragment.REQUEST_CODE;
                // Fails fast with a NullPointerException if the fragment reference is null, and
                // each branch repeats the same check.
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                PendingOrderDetailBinding pendingOrderDetailBinding = pendingOrderDetailFragment.binding;
                // A null binding means the fragment's view has not been set up, so the Kotlin
                // runtime throws UninitializedPropertyAccessException, and the throw null after it
                // only ends the branch.
                if (pendingOrderDetailBinding != null) {
                    View view2 = pendingOrderDetailBinding.layoutOrderPendingMessage;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutOrderPendingMessage");
                    view2.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                int i5 = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                // Submission is allowed only while the pre-order is not marked deleted, and a
                // deleted order falls through to the flag-driven messages further down.
                if (!pendingOrderDetailFragment.getViewModel().preOrderDetail.isDeleted()) {
                    PendingOrderDetailBinding pendingOrderDetailBinding2 = pendingOrderDetailFragment.binding;
                    if (pendingOrderDetailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else if (pendingOrderDetailBinding2.paymentServiceCheck.isChecked()) {
                        OrderViewModel viewModel = pendingOrderDetailFragment.getViewModel();
                        viewModel.purchaseOrder.setDeliveryFee(viewModel.preOrderDetail.getDeliveryFee());
                        viewModel.purchaseOrder.setNetAmt(viewModel.preOrderDetail.getNetAmt());
                        // The order id is taken from the view model's pageStep value, not from the
                        // pre-order detail, while both amounts come straight from the detail.
                        viewModel.purchaseOrder.setOrderId(viewModel.pageStep);
                        Tyre78PreOrderDetail.DeliveryInfo deliveryInfo = viewModel.preOrderDetail.getDeliveryInfo();
                        PurchaseOrderReq.FinalApprovedDeliveryInfo finalApprovedDeliveryInfo = new PurchaseOrderReq.FinalApprovedDeliveryInfo();
                        // Nullable delivery fields are turned into non-null values before they go
                        // into the request, with strings becoming "" and ids becoming 0, so a
                        // detail with a null address and a null cityId sends address "" and cityId
                        // 0.
                        String address = deliveryInfo.getAddress();
                        String str = "";
                        if (address == null) {
                            address = "";
                        }
                        finalApprovedDeliveryInfo.setAddress(address);
                        Integer cityId = deliveryInfo.getCityId();
                        finalApprovedDeliveryInfo.setCityId(cityId != null ? cityId.intValue() : 0);
                        Integer townshipId = deliveryInfo.getTownshipId();
                        finalApprovedDeliveryInfo.setTownshipId(townshipId != null ? townshipId.intValue() : 0);
                        String landmark = deliveryInfo.getLandmark();
                        if (landmark == null) {
                            landmark = "";
                        }
                        finalApprovedDeliveryInfo.setLandMark(landmark);
                        String remark = deliveryInfo.getRemark();
                        if (remark != null) {
                            str = remark;
                        }
                        finalApprovedDeliveryInfo.setRemark(str);
                        finalApprovedDeliveryInfo.setFromTime(String.valueOf(deliveryInfo.getFromEstDeliveryDay()));
                        finalApprovedDeliveryInfo.setToTime(String.valueOf(deliveryInfo.getToEstDeliveryDay()));
                        // Phone and name go through String.valueOf only when they are non-null,
                        // and otherwise they are sent as "".
                        finalApprovedDeliveryInfo.setPhoNo(deliveryInfo.getPhNo() != null ? String.valueOf(deliveryInfo.getPhNo()) : "");
                        finalApprovedDeliveryInfo.setName(deliveryInfo.getName() != null ? String.valueOf(deliveryInfo.getName()) : "");
                        // loadingDetail picks the source of the selected delivery service: when it
                        // is true, the view model's deliveryService choice is used and flagged
                        // true; otherwise the service id and days from the pre-order's own
                        // delivery info are reused, with empty name and image strings, and flagged
                        // false.
                        if (viewModel.loadingDetail) {
                            int intValue = viewModel.deliveryService.getDeliveryServiceId();
                            String deliveryServiceName = viewModel.deliveryService.getDeliveryServiceName();
                            String imgPath = viewModel.deliveryService.getImgPath();
                            Integer deliveryFee = viewModel.deliveryService.getDeliveryFee();
                            // A missing fee on the chosen service falls back to the pre-order's
                            // fee, so null with a pre-order fee of 1500 sends 1500, and missing
                            // estimated days become 0.
                            int intValue2 = deliveryFee != null ? deliveryFee.intValue() : viewModel.preOrderDetail.getDeliveryFee();
                            Integer fromEstDeliveryDay = viewModel.deliveryService.getFromEstDeliveryDay();
                            int intValue3 = fromEstDeliveryDay != null ? fromEstDeliveryDay.intValue() : 0;
                            Integer toEstDeliveryDay = viewModel.deliveryService.getToEstDeliveryDay();
                            finalApprovedDeliveryInfo.setSelectedDeliveryInfo(new PurchaseOrderReq.FinalApprovedDeliveryInfo.SelectedDeliveryInfo(0, true, intValue, deliveryServiceName, "", "", imgPath, intValue2, intValue3, toEstDeliveryDay != null ? toEstDeliveryDay.intValue() : 0));
                        } else {
                            finalApprovedDeliveryInfo.setSelectedDeliveryInfo(new PurchaseOrderReq.FinalApprovedDeliveryInfo.SelectedDeliveryInfo(0, false, deliveryInfo.getDeliveryServiceId(), "", "", "", "", viewModel.preOrderDetail.getDeliveryFee(), deliveryInfo.getFromEstDeliveryDay(), deliveryInfo.getToEstDeliveryDay()));
                        }
                        viewModel.purchaseOrder.setDeliveryInfo(finalApprovedDeliveryInfo);
                        // The payment part is overwritten with fixed values before sending (no
                        // approval image, bank id 0, payment service id 7 and an empty remark), so
                        // nothing set earlier on the same request object is kept.
                        viewModel.purchaseOrder.getPaymentInfo().getApprovalImage().setApprovalImage("");
                        viewModel.purchaseOrder.getPaymentInfo().getApprovalImage().setApprovalImageExtension("");
                        viewModel.purchaseOrder.getPaymentInfo().setBankId(0);
                        viewModel.purchaseOrder.getPaymentInfo().setPaymentServiceId(7);
                        PurchaseOrderReq.PaymentInfo paymentInfo = viewModel.purchaseOrder.getPaymentInfo();
                        // The payment phone number repeats the delivery phone, and a null phone is
                        // sent as "".
                        String phNo = viewModel.preOrderDetail.getDeliveryInfo().getPhNo();
                        if (phNo == null) {
                            phNo = "";
                        }
                        paymentInfo.setPhoNo(phNo);
                        viewModel.purchaseOrder.getPaymentInfo().setRemark("");
                        viewModel.purchaseOrder.setPlatform(1);
                        viewModel.purchaseOrder.setTotalAmt(viewModel.preOrderDetail.getTotalAmt());
                        // Logs the whole request at info level, including the phone numbers and
                        // the address.
                        Log.i("TAGSDGSAGDA", "purchaseOrder: " + viewModel.purchaseOrder);
                        ShopRepository repository = viewModel.repository;
                        PurchaseOrderReq purchaseOrderReq = viewModel.purchaseOrder;
                        Intrinsics.checkNotNullParameter(purchaseOrderReq, "purchaseOrderReq");
                        // The call is built from the request object held by the view model, so all
                        // the setters above must run before this line.
                        Call<PostOrderResponse> call = repository.mypetApiSecond.purchaseOrder(purchaseOrderReq);
                        NetworkCallback networkCallback = ApiCalls.newCallback(call, "call");
                        MutableLiveData result = networkCallback.result;
                        // The callback's result LiveData is both passed to enqueue and observed
                        // below, so the observer receives whatever enqueue posts into it.
                        ApiCalls.enqueue(Resource.Companion, result, call, networkCallback);
                        LiveData liveData = networkCallback.result;
                        LifecycleOwner lifecycleOwner = pendingOrderDetailFragment.getViewLifecycleOwner();
                        PaymentCompleteObserver paymentCompleteObserver = new PaymentCompleteObserver(pendingOrderDetailFragment);
                        // Observing with the view lifecycle owner makes LiveData drop the observer
                        // when the fragment's view is destroyed, so a response that arrives
                        // afterwards is not delivered to it.
                        liveData.observe(lifecycleOwner, new CallbackForwarder(paymentCompleteObserver, 1));
                        return;
                    }
                    // With the box unchecked the flags are tested in order: noPaymentService wins
                    // over invalidPaymentService, and when neither is set a message is shown only
                    // if isReady is true.
                    if (pendingOrderDetailFragment.noPaymentService) {
                        UiUtilsKt.showToast(pendingOrderDetailFragment.requireContext(), "Please choose payment service");
                        return;
                    } else if (pendingOrderDetailFragment.invalidPaymentService) {
                        UiUtilsKt.showToast(pendingOrderDetailFragment.requireContext(), "Payment service \u101b\u103d\u1031\u1038\u1001\u103b\u101a\u103a\u1015\u102b");
                        return;
                    } else if (!pendingOrderDetailFragment.isReady) {
                        return;
                    } else {
                        UiUtilsKt.showToast(pendingOrderDetailFragment.requireContext(), "Payment service \u1031\u1090\u103c\u1038\u1001\u103a\u101a\u1039\u1015\u102b");
                        return;
                    }
                } else if (pendingOrderDetailFragment.noPaymentService) {
                    UiUtilsKt.showToast(pendingOrderDetailFragment.requireContext(), "Already canceled this order!");
                    return;
                } else if (pendingOrderDetailFragment.invalidPaymentService) {
                    UiUtilsKt.showToast(pendingOrderDetailFragment.requireContext(), "\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u1015\u103c\u102e\u1038 \u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b");
                    return;
                } else if (!pendingOrderDetailFragment.isReady) {
                    return;
                } else {
                    UiUtilsKt.showToast(pendingOrderDetailFragment.requireContext(), "\u1016\u103a\u1000\u1039\u101e\u102d\u1019\u1039\u1038\u107f\u1015\u102e\u1038 \u103b\u1016\u1005\u1039\u101e\u100a\u1039\u104b");
                    return;
                }
            case 2:
                int i6 = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                // The stored state is flipped first, so the button selection and both layouts
                // below follow the new value.
                pendingOrderDetailFragment.addressExpanded = !pendingOrderDetailFragment.addressExpanded;
                PendingOrderDetailBinding pendingOrderDetailBinding3 = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                pendingOrderDetailBinding3.btnDeliverAddressToggle.setSelected(pendingOrderDetailFragment.addressExpanded);
                PendingOrderDetailBinding pendingOrderDetailBinding4 = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view3 = pendingOrderDetailBinding4.lyDeliverAddress;
                Intrinsics.checkNotNullExpressionValue(view3, "binding.lyDeliverAddress");
                // The address layout is visible (0) when addressExpanded is false and gone (8)
                // when it is true, and the name layout below follows the same rule through the
                // visibility variable.
                view3.setVisibility(pendingOrderDetailFragment.addressExpanded ^ true ? 0 : 8);
                PendingOrderDetailBinding pendingOrderDetailBinding5 = pendingOrderDetailFragment.binding;
                if (pendingOrderDetailBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view4 = pendingOrderDetailBinding5.lyDeliverName;
                Intrinsics.checkNotNullExpressionValue(view4, "binding.lyDeliverName");
                if (!pendingOrderDetailFragment.addressExpanded) {
                    visibility = 0;
                }
                view4.setVisibility(visibility);
                return;
            default:
                int i7 = PendingOrderDetailFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(pendingOrderDetailFragment, "this$0");
                // Cancelling an order that is not deleted only opens a confirmation, and the
                // cancellation itself is left to the OK listener built with the fragment and code
                // 2.
                if (!pendingOrderDetailFragment.getViewModel().preOrderDetail.isDeleted()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(pendingOrderDetailFragment.requireContext());
                    builder.setMessage("Are you sure! you want to cancel this order?");
                    builder.setPositiveButton("OK", new DialogClickListener(pendingOrderDetailFragment, 2));
                    // Cancel reuses a shared listener instance instead of creating a new one for
                    // each dialog.
                    builder.setNegativeButton("Cancel", DismissDialogListener.pendingOrderDismiss);
                    builder.show();
                    return;
                } else if (pendingOrderDetailFragment.noPaymentService) {
                    UiUtilsKt.showToast(pendingOrderDetailFragment.requireContext(), "Already canceled this order!");
                    return;
                } else if (pendingOrderDetailFragment.invalidPaymentService) {
                    UiUtilsKt.showToast(pendingOrderDetailFragment.requireContext(), "\u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u1015\u103c\u102e\u1038 \u1016\u103c\u1005\u103a\u101e\u100a\u103a\u104b");
                    return;
                } else if (!pendingOrderDetailFragment.isReady) {
                    return;
                } else {
                    UiUtilsKt.showToast(pendingOrderDetailFragment.requireContext(), "\u1016\u103a\u1000\u1039\u101e\u102d\u1019\u1039\u1038\u107f\u1015\u102e\u1038 \u103b\u1016\u1005\u1039\u101e\u100a\u1039\u104b");
                    return;
                }
        }
    }

    /**
     * Both values are fixed here, and onClick reads them on every click.
     */
    public PendingOrderActionListener(PendingOrderDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
