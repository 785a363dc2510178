/*
 * Reacts to each status update of a phone-number change request for a RewardCartFragment, reading
 * and writing the fragment's loadingDialog, binding and view model directly. A loading status
 * shows the dialog. A finished status dismisses it and then either applies the new number and
 * swaps the edit-phone panel for the OTP panel, or shows the error in a snackbar. Both
 * loadingDialog and binding must already be set on the fragment, since each access throws
 * UninitializedPropertyAccessException when they are null.
 */
package app.cart;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;

import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import app.binding.RewardCartBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneNumberUpdateHandler extends Lambda implements Function1 {

    public final RewardCartFragment fragment;
    /**
     * The number the user submitted; it is copied into the order only after the server answers
     * with the message "success".
     */
    public final String phoneNumber;

    public PhoneNumberUpdateHandler(RewardCartFragment fragment, String phoneNumber) {
        // Arity 1 matches Function1: invoke takes exactly one Resource.
        super(1);
        this.fragment = fragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        // Ordinal 0 is handled as a finished response, 1 as a failure carrying an error message,
        // and 2 as loading; any other ordinal falls through and only Unit is returned.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 0) {
            LoadingDialog loadingDialog = this.fragment.loadingDialog;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                MessageResponse messageResponse = (MessageResponse) resource.getData();
                // areEqual is null-safe, so missing data or a null message is handled like any
                // text other than "success" and goes to the error branch.
                if (Intrinsics.areEqual(messageResponse != null ? messageResponse.getMessage() : null, "success")) {
                    // The number is stored before the label is updated, and the label reads it
                    // back from the order request, so the screen shows exactly what the order will
                    // carry.
                    this.fragment.getViewModel().orderRequest.getDeliveryInfo().setPhoNo(this.phoneNumber);

                    RewardCartBinding rewardCartBinding = this.fragment.binding;
                    if (rewardCartBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) rewardCartBinding.viewPodOTP.tvPhoneNumber).setText(this.fragment.getViewModel().orderRequest.getDeliveryInfo().getPhoNo());

                    RewardCartBinding rewardCartBinding2 = this.fragment.binding;
                    if (rewardCartBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View otpRoot = rewardCartBinding2.viewPodOTP.getRoot();
                    Intrinsics.checkNotNullExpressionValue(otpRoot, "binding.viewPodOTP.root");
                    // The OTP panel becomes visible and the edit panel below is set to GONE rather
                    // than INVISIBLE, so only one of the two takes space in the layout.
                    otpRoot.setVisibility(View.VISIBLE);

                    RewardCartBinding rewardCartBinding3 = this.fragment.binding;
                    if (rewardCartBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View editPhoneRoot = rewardCartBinding3.viewPodEditPhoneNumber.getRoot();
                    Intrinsics.checkNotNullExpressionValue(editPhoneRoot, "binding.viewPodEditPhoneNumber.root");
                    editPhoneRoot.setVisibility(View.GONE);

                    // sendOtp is called last, after the new number is in the order request and the
                    // OTP panel is showing.
                    this.fragment.sendOtp();
                } else {
                    RewardCartBinding rewardCartBinding4 = this.fragment.binding;
                    if (rewardCartBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout3 = rewardCartBinding4.getRoot();
                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.root");
                    MessageResponse errorResponse = (MessageResponse) resource.getData();
                    // String.valueOf shows the text "null" when the response carries no message.
                    UiUtilsKt.showErrorSnackbar(constraintLayout3, String.valueOf(errorResponse != null ? errorResponse.getMessage() : null), this.fragment.requireContext());
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        } else if (ordinal == 1) {
            LoadingDialog loadingDialog2 = this.fragment.loadingDialog;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                RewardCartBinding rewardCartBinding5 = this.fragment.binding;
                if (rewardCartBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout4 = rewardCartBinding5.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.root");
                // In the failure branch the snackbar text comes from the resource's error message
                // rather than its data.
                UiUtilsKt.showErrorSnackbar(constraintLayout4, String.valueOf(resource.getErrorMsg()), this.fragment.requireContext());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        } else if (ordinal == 2) {
            LoadingDialog loadingDialog3 = this.fragment.loadingDialog;
            if (loadingDialog3 != null) {
                // The loading branch only shows the dialog; the finished and failure branches each
                // dismiss it.
                loadingDialog3.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
