/*
 * Handles a Resource result for RewardCartFragment as a one-argument Kotlin function that returns
 * Unit. For status ordinal 0 it dismisses the loading dialog and checks whether the response
 * message equals success. On success it stores the phone number given at construction in the view
 * model's delivery info, shows it in the OTP pod, swaps the edit-phone pod for the OTP pod and
 * calls requestOtp; otherwise it shows the message in an error snackbar. Ordinal 1 dismisses the
 * dialog and shows the error text, ordinal 2 shows the dialog, and other ordinals do nothing. The
 * fragment's loadingHelper and binding must be set, or the handler throws.
 */
package app.cart;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;

import app.binding.RewardCartBinding;
import animation.notification.LoadingDialog;
import animation.notification.UiUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Lambda with arity one so it can be passed wherever a Function1 taking the Resource is
 * expected.
 */
public final class RewardCartResponseHandler extends Lambda implements Function1 {
    public final RewardCartFragment fragment;
    /**
     * Written to the delivery info only when the message is success, so a failed response leaves
     * the stored number as it was.
     */
    public final String phoneNumber;

    public RewardCartResponseHandler(RewardCartFragment rewardCartFragment, String phoneNumber) {
        super(1);
        this.fragment = rewardCartFragment;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        int ordinal = resource.getStatus().ordinal();
        // Holds the failure message for the snackbar and stays null when the response has no data
        // or no message.
        String str = null;
        if (ordinal == 0) {
            LoadingDialog loadingDialog = this.fragment.loadingHelper;
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                MessageResponse messageResponse = (MessageResponse) resource.getData();
                // The comparison is exact and case-sensitive: null data, a null message or Success
                // with a capital S all take the snackbar branch.
                if (Intrinsics.areEqual(messageResponse != null ? messageResponse.getMessage() : null, "success")) {
                    // The number is stored before the text view reads it back, so the label shows
                    // the value now held in the view model.
                    this.fragment.getViewModel().cartInfo.getDeliveryInfo().setPhoNo(this.phoneNumber);
                    RewardCartFragment rewardCartFragment = this.fragment;
                    RewardCartBinding rewardCartBinding = rewardCartFragment.binding;
                    if (rewardCartBinding != null) {
                        ((TextView) rewardCartBinding.podOtp.tvPhoneNumber).setText(rewardCartFragment.getViewModel().cartInfo.getDeliveryInfo().getPhoNo());
                        RewardCartBinding rewardCartBinding2 = this.fragment.binding;
                        if (rewardCartBinding2 != null) {
                            View root = rewardCartBinding2.podOtp.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.viewPodOTP.root");
                            // View.VISIBLE shows the OTP pod, and View.GONE on the edit pod below
                            // hides it without reserving its space.
                            root.setVisibility(0);
                            RewardCartBinding rewardCartBinding3 = this.fragment.binding;
                            if (rewardCartBinding3 != null) {
                                View root2 = rewardCartBinding3.podEditPhoneNumber.getRoot();
                                Intrinsics.checkNotNullExpressionValue(root2, "binding.viewPodEditPhoneNumber.root");
                                root2.setVisibility(8);
                                // requestOtp runs last, after the number is stored and the OTP pod
                                // is visible.
                                this.fragment.requestOtp();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    RewardCartBinding rewardCartBinding4 = this.fragment.binding;
                    if (rewardCartBinding4 != null) {
                        ConstraintLayout constraintLayout = rewardCartBinding4.rootLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                        RewardCartFragment rewardCartFragment2 = this.fragment;
                        MessageResponse messageResponse2 = (MessageResponse) resource.getData();
                        if (messageResponse2 != null) {
                            str = messageResponse2.getMessage();
                        }
                        // String.valueOf makes a missing message display as the text null rather
                        // than failing.
                        UiUtilsKt.showErrorSnackbar(constraintLayout, String.valueOf(str), rewardCartFragment2.requireContext());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        } else if (ordinal == 1) {
            LoadingDialog loadingDialog2 = this.fragment.loadingHelper;
            if (loadingDialog2 != null) {
                loadingDialog2.dismiss();
                RewardCartBinding rewardCartBinding5 = this.fragment.binding;
                if (rewardCartBinding5 != null) {
                    ConstraintLayout constraintLayout2 = rewardCartBinding5.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                    UiUtilsKt.showErrorSnackbar(constraintLayout2, String.valueOf(resource.getErrorMsg()), this.fragment.requireContext());
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        } else if (ordinal == 2) {
            LoadingDialog loadingDialog3 = this.fragment.loadingHelper;
            if (loadingDialog3 != null) {
                loadingDialog3.show();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                throw null;
            }
        }
        // Also reached after both ordinal 0 outcomes and for any ordinal outside 0 to 2, which
        // changes nothing.
        return Unit.INSTANCE;
    }
}
